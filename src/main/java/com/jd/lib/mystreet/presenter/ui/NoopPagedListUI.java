package com.jd.lib.mystreet.presenter.ui;

/**
 * PagedListUI that does nothing: getTagCount always returns 0, onNewGeneClicked and refresh are
 * ignored, and isRetain returns false.
 */
public final class NoopPagedListUI implements PagedListUI {

    @Override
    public final void refresh() {
    }

    @Override
    public final int getTagCount() {
        return 0;
    }

    @Override
    public final void onNewGeneClicked(int index) {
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

    @Override
    public final void hideContent() {
    }
}
