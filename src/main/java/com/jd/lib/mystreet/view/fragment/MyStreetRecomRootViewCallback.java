package com.jd.lib.mystreet.view.fragment;

import com.jd.lib.mystreet.view.widget.MyStreetRecomRootView;

/**
 * Forwards the root view's action-up event to the activity with the argument 0.
 */
final class MyStreetRecomRootViewCallback implements MyStreetRecomRootView.ActionUpListener {
    final MyStreetRecomFragment fragment;

    MyStreetRecomRootViewCallback(MyStreetRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionUp2() {
        // The activity must be attached when this fires.
        fragment.activity.handleActionUp(0);
    }
}
