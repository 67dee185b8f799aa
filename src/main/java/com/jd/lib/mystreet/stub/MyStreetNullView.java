package com.jd.lib.mystreet.stub;

/**
 * Stands in for the timeline page while none is attached: every call is ignored and isRetain is
 * always false.
 */
public final class MyStreetNullView implements MyStreetView {

    /**
     * Every body is empty, so the presenter can call the view at any time without checking that a
     * page is attached.
     */
    @Override
    public final void loadUserInfo() {
    }

    @Override
    public final void showRecomData() {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showNoNetwork() {
    }

    @Override
    public final void showLoadError() {
    }

    @Override
    public final void showRefresh() {
    }

    @Override
    public final void showLoadComplete() {
    }

    @Override
    public final void retryLoad() {
    }

    @Override
    public final void setHasMore(boolean has) {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    public final void showToast(String msg) {
    }

    public final boolean isRetain() {
        return false;
    }
}
