package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The "recommend more" screen as RecomMorePresenter sees it: wares loaded (grid of goods), shops
 * loaded (list of shops), or the request failed (error tips).
 */
public interface RecomMoreView extends IBaseUI {

    void onGoodsLoaded();

    void onShopLoaded();

    /**
     * This is the only failure call; there is none for shops.
     */
    void onGoodsFailed();
}
