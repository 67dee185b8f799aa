package com.jd.lib.mystreet.presenter.ui;

/**
 * LatestRecomView that does nothing: every call is ignored and isRetain always returns false.
 */
public final class LatestRecomNullView implements LatestRecomView {

    @Override
    public final void onLatestRecomLoaded() {
    }

    @Override
    public final void onLatestRecomFailed() {
    }

    @Override
    public final void onPreviousRecomLoaded(boolean hasMore) {
    }

    @Override
    public final void onPreviousRecomFailed() {
    }

    @Override
    public final void onLatestRecomEmpty() {
    }

    @Override
    public final void onRecomCleared() {
    }

    @Override
    public final void onDnaLabelSet() {
    }

    @Override
    public final void onStartLoading() {
    }

    @Override
    public final void onRefreshSkipped() {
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
