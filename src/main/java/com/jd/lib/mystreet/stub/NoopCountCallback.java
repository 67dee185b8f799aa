package com.jd.lib.mystreet.stub;

/**
 * getCount always reports 0 and setCount ignores its argument.
 */
public final class NoopCountCallback implements DnaView {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final void setCount(int num) {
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
