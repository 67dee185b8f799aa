/*
 * Runnable that hides the progress bar with GONE; it is posted by hideProgress.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class SimilarProgressHider implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarProgressHider(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
