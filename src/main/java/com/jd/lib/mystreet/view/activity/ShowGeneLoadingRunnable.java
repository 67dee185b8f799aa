package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowGeneLoadingRunnable implements Runnable {

    final GeneRecomListActivity activity;

    ShowGeneLoadingRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // errorTipsLayout may be null. The error prompt is hidden so the spinner shows
        // alone.
        if (null != activity.errorTipsLayout && activity.errorTipsLayout.getVisibility() == View.VISIBLE) {
            activity.errorTipsLayout.setVisibility(View.GONE);
        }
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
