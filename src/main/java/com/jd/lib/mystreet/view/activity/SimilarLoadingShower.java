/*
 * Runnable that shows the progress bar. If the error view exists and is visible, it first hides
 * the whole state container, so the error is not shown during loading.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class SimilarLoadingShower implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarLoadingShower(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.errorView != null && activity.errorView.getVisibility() == View.VISIBLE) {
            activity.stateContainer.setVisibility(View.GONE);
        }
        activity.progressBar.setVisibility(View.VISIBLE);
    }

}
