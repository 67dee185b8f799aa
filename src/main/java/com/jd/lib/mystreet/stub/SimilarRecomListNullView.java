/*
 * Every SimilarRecomListView callback has an empty body. A presenter can therefore call any of
 * them in any order, with any arguments, including a null labelTip, and nothing on screen changes.
 */
package com.jd.lib.mystreet.stub;

/**
 * Stands in for the similar-products screen while none is attached; every call is ignored.
 */
public final class SimilarRecomListNullView implements SimilarRecomListView {

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void showLabels() {
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void onSimilarLoaded(boolean isSimilar, String labelTip) {
    }

    @Override
    public final void showDefaultLabelTip() {
    }

    @Override
    public final void bindSeedProduct() {
    }

    @Override
    public final void bindShop() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    public final void showToast(String msg) {
    }

    /**
     * Returns false on every call, whatever the presenter has done before.
     */
    public final boolean isRetain() {
        return false;
    }
}
