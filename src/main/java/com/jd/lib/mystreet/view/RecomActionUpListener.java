package com.jd.lib.mystreet.view;

import com.jd.lib.mystreet.view.widget.MyStreetRecomRootView;

/**
 * Forwards the root view's action-up event to the activity, which flips back to page 0.
 */
final class RecomActionUpListener implements MyStreetRecomRootView.OnActionUpListener {
    final MyStreetRecomFragment fragment;

    RecomActionUpListener(MyStreetRecomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Page 0 is a fixed index, so reordering the activity's pages changes where this lands.
     */
    @Override
    public final void onActionUp2() {
        // The activity must be attached when this fires.
        fragment.myStreetAct.setCurrentPage(0);
    }
}
