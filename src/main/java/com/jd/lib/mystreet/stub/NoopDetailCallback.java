/*
 * A RecommendDetailView whose load-error, progress and toast methods have empty bodies, so code
 * that expects such a view can call it with no visible effect.
 */
package com.jd.lib.mystreet.stub;

import com.jd.lib.mystreet.engine.entity.RecommendDetail;

/**
 * Detail results passed to showDetail are discarded; isRetain is always false.
 */
public final class NoopDetailCallback implements RecommendDetailView {
    @Override
    public final void showDetail(RecommendDetail detail) {
    }

    @Override
    public final void showLoadError() {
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
