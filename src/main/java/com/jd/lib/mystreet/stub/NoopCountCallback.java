/*
 * A DnaView whose loading, error, progress and toast methods have empty bodies and whose isRetain
 * returns false, for callers that need a DnaView that reacts to nothing.
 */
package com.jd.lib.mystreet.stub;

/**
 * getDnaCount always reports 0 and hideRedDot ignores its argument.
 */
public final class NoopCountCallback implements DnaView {

    @Override
    public final void loadGenes() {
    }

    @Override
    public final void onLoadError() {
    }

    @Override
    public final int getDnaCount() {
        return 0;
    }

    @Override
    public final void hideRedDot(int num) {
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
