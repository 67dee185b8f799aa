/*
 * EmptyUI that ignores every call, with empty callbacks and isRetain returning false.
 */
package com.jd.lib.mystreet.presenter.ui;

public final class NoopEmptyUI implements EmptyUI {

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
