package com.jd.lib.mystreet.stub;

/**
 * Stands in for the "like more" screen while none is attached: every call is ignored.
 */
public final class NullDnaRecomMoreView implements DnaRecomMoreView {

    /**
     * Each call is dropped, so results that arrive after the screen is gone change nothing.
     */
    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showNetworkError() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showToast(String msg) {
    }

    @Override
    public final boolean isRetain() {
        return false;
    }
}
