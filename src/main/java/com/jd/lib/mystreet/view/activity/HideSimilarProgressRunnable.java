/*
 * Hides SimilarRecomListActivity's progress bar with GONE, undoing ShowSimilarProgressRunnable;
 * unlike that runnable, it leaves errorView as it is.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class HideSimilarProgressRunnable implements Runnable {

    final SimilarRecomListActivity activity;

    HideSimilarProgressRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
