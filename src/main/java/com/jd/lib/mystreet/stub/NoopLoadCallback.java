package com.jd.lib.mystreet.stub;

/**
 * Every callback is empty and getEventKey returns an empty string, so it can stand in wherever a
 * LoadCallback is required.
 */
public final class NoopLoadCallback implements LoadCallback {
    @Override
    public final void onRetry() {
    }

    @Override
    public final String getEventKey() {
        return "";
    }

    @Override
    public final void onRecomLoaded() {
    }

    @Override
    public final void onFinish() {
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
