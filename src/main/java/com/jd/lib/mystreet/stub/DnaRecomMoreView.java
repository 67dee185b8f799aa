package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The "like more" screen as its presenter sees it: the request failed, the recommended products
 * arrived, the top product arrived.
 */
public interface DnaRecomMoreView extends IBaseUI {

    void onLoadFailed();

    /**
     * LikeMorePresenter calls this on MY_STREET_GET_DNA_RECOM_MORE_SUCC.
     */
    void showEmpty();

    /**
     * Called on MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC.
     */
    void showNetworkError();
}
