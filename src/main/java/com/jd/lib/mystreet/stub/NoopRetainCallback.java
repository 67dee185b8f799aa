/*
 * A GeneListView whose failure, empty-state, progress and toast methods do nothing and whose
 * isRetain returns false.
 */
package com.jd.lib.mystreet.stub;

public final class NoopRetainCallback implements GeneListView {
    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void showEmpty() {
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
