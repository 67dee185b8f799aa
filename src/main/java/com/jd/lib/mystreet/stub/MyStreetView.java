package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The street timeline page as MyStreetPresenter drives it: one call per timeline event.
 */
public interface MyStreetView extends IBaseUI {

    void loadUserInfo();

    void showRecomData();

    void showEmptyState();

    void showNoNetwork();

    void showLoadError();

    void showRefresh();

    void showLoadComplete();

    void retryLoad();

    /**
     * This is the only call that carries a value; the others are bare signals.
     */
    void setHasMore(boolean has);
}
