package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowGeneErrorRunnable implements Runnable {

    final GeneRecomListActivity activity;

    ShowGeneErrorRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing when loadingErrorTipsLayout is null.
        if (null != activity.loadingErrorTipsLayout) {
            activity.loadingErrorTipsLayout.setVisibility(View.VISIBLE);
        }
    }
}
