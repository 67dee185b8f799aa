package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowSimilarProgressRunnable implements Runnable {

    final SimilarRecomListActivity activity;

    ShowSimilarProgressRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // loadingErrorView is null until the first error. The error view is hidden so the spinner
        // does not sit over the retry prompt.
        if (null != activity.loadingErrorView && activity.loadingErrorView.getVisibility() == View.VISIBLE) {
            activity.loadingErrorView.setVisibility(View.GONE);
        }
        activity.bar.setVisibility(View.VISIBLE);
    }
}
