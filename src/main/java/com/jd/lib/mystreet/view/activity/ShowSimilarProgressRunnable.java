package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowSimilarProgressRunnable implements Runnable {

    final SimilarRecomListActivity activity;

    ShowSimilarProgressRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // errorView is null until the first error. The error view is hidden so the spinner
        // does not sit over the retry prompt.
        if (null != activity.errorView && activity.errorView.getVisibility() == View.VISIBLE) {
            activity.errorView.setVisibility(View.GONE);
        }
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
