/*
 * A presenter that does nothing. It is its own EmptyUI view, with empty progress and toast
 * methods, supplies null where the other presenters return a null-object view, ignores every event
 * and lifecycle call, and reports isRetain as false.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.presenter.ui.EmptyUI;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;

import java.util.ArrayList;
import java.util.List;

public final class SimilarRecomStubPresenter extends BasePresenter<EmptyUI> implements EmptyUI {

    private List<SimilarRecomProduct> products=new ArrayList<>();

    @Override
    protected final IBaseUI createNullObject() {
        // No null-object view is supplied; null is returned instead.
        return null;
    }

    @Override
    protected final void onAttach(IBaseUI view) {

    }

    @Override
    protected final void onDetach(IBaseUI view) {

    }

    public final void onEventMainThread(BaseEvent event) {

    }

    public final void onEvent(BaseEvent event) {

    }

    @Override
    protected final void onSuspend() {

    }

    public final void showProgress() {

    }

    public final void hideProgress() {

    }

    public final void showToast(String msg) {

    }

    /**
     * Always false; no state here needs keeping.
     */
    public final boolean isRetain() {
        return false;
    }

}
