/*
 * Puts SimilarRecomListActivity into its loading state: the error view, if built and showing, is
 * hidden and the progress bar is shown.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class SimilarShowLoadingRunnable implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarShowLoadingRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // errorView stays null until SimilarRefreshRunnable first inflates it.
        if (this.activity.errorView != null && this.activity.errorView.getVisibility() == View.VISIBLE) {
            this.activity.errorView.setVisibility(View.GONE);
        }

        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
