package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowGeneLoadingRunnable implements Runnable {

    final GeneRecomListActivity activity;

    ShowGeneLoadingRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // loadingErrorTipsLayout may be null. The error prompt is hidden so the spinner shows
        // alone.
        if (null != activity.loadingErrorTipsLayout && activity.loadingErrorTipsLayout.getVisibility() == View.VISIBLE) {
            activity.loadingErrorTipsLayout.setVisibility(View.GONE);
        }
        activity.bar.setVisibility(View.VISIBLE);
    }
}
