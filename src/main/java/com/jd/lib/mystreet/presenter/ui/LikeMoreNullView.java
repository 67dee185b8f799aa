package com.jd.lib.mystreet.presenter.ui;

/**
 * LikeMoreUI that does nothing: every call is ignored and isRetain always returns false.
 */
public final class LikeMoreNullView implements LikeMoreUI {

    /**
     * Every body is empty, so a caller can use this view without null checks while no screen is
     * attached.
     */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showFailed() {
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
