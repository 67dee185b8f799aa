package com.jd.lib.mystreet.stub;

/**
 * Stands in for the similar-products list while none is attached; every call is ignored.
 */
public final class SimilarRecomFragmentNullView implements SimilarRecomFragmentView {

    /**
     * Every body is empty, so the presenter needs no null checks while no list is attached.
     */
    @Override
    public final void showRecommendations() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showEmptyState() {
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
