/*
 * An EmptyUI whose progress and toast methods have empty bodies and whose isRetain always returns
 * false.
 */
package com.jd.lib.mystreet.stub;

import com.jd.lib.mystreet.presenter.ui.EmptyUI;

public final class NoopToastCallback implements EmptyUI {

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
