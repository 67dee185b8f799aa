package com.jd.lib.mystreet.presenter.ui;

/**
 * ProgressListUI that does nothing: every call is ignored and isRetain always returns false.
 */
public final class RecomMoreNullView implements ProgressListUI {

    /**
     * Every body is empty, so a caller can use this view without null checks while no screen is
     * attached.
     */
    @Override
    public final void showLoading() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void hideLoading() {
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
