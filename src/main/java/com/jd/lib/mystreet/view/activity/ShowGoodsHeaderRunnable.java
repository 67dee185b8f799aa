/*
 * Reveals the label tips view of SimilarRecomListActivity and has the presenter add label views
 * into the two label containers.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowGoodsHeaderRunnable implements Runnable {

    final SimilarRecomListActivity activity;

    ShowGoodsHeaderRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.labelTipsView.setVisibility(View.VISIBLE);
        activity.getPresenter().addLabelViews(activity.labelsContainer1,activity.labelsContainer2);
    }
}
