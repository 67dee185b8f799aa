/*
 * Shows the error tips of GeneRecomListActivity. ShowGeneLoadingRunnable hides the same layout
 * again, so the two switch the screen between error and loading.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowGeneErrorRunnable implements Runnable {

    final GeneRecomListActivity activity;

    ShowGeneErrorRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing when errorTipsLayout is null.
        if (null != activity.errorTipsLayout) {
            activity.errorTipsLayout.setVisibility(View.VISIBLE);
        }
    }
}
