/*
 * Runnable that shows the name container and has the presenter build label views into the labels
 * container. It then attaches a touch tracker and the activity's scroll callback to the label
 * scroll view.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class SimilarContentShower implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarContentShower(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.nameContainer.setVisibility(View.VISIBLE);
        this.activity.getPresenter().buildLabelViews(this.activity.labelsContainer);
        // The tracker holds this runnable so it can reach the activity when reporting a slide.
        SimilarTouchTracker touchTracker = new SimilarTouchTracker(this);
        this.activity.labelScrollView.setOnTouchListener(touchTracker);
        this.activity.labelScrollView.setScrollListener(this.activity);
    }
}
