/*
 * Binds the presenter's similar products to SimilarRecomListActivity's list, creating
 * SimilarRecomAdapter on the first run and refreshing it on later runs. It then tells the activity
 * whether the list is empty.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.adapter.SimilarRecomAdapter;

final class UpdateSimilarAdapterRunnable implements Runnable {

    final SimilarRecomListActivity activity;

    UpdateSimilarAdapterRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.adapter == null) {
            activity.adapter = new SimilarRecomAdapter(activity.getPresenter().loadSimilarProducts(), activity);
            activity.listview.setAdapter(activity.adapter);
        } else {
            // The returned list is not used here; the existing adapter is only notified.
            activity.getPresenter().loadSimilarProducts();
            activity.adapter.notifyDataSetChanged();
            if (activity.stickyHeader.getVisibility() == View.VISIBLE) {
                activity.stickyHeader.setVisibility(View.INVISIBLE);
                activity.flowView.setVisibility(View.VISIBLE);
            }
        }
        // An adapter count of 0 passes true, the empty case.
        activity.updateContentState(activity.adapter.getCount() == 0);
    }
}
