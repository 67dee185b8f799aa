/*
 * A RecomMoreView that does nothing, for when no screen is attached. Every callback, progress and
 * toast call returns at once, and isRetain always reports false.
 */
package com.jd.lib.mystreet.stub;

public final class NullRecomMoreView implements RecomMoreView {
    @Override
    public final void onGoodsLoaded() {
    }

    @Override
    public final void onShopLoaded() {
    }

    @Override
    public final void onGoodsFailed() {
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
