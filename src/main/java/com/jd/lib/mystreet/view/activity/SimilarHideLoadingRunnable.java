/*
 * Hides the progress bar of SimilarRecomListActivity; SimilarShowLoadingRunnable shows it again.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class SimilarHideLoadingRunnable implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarHideLoadingRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
