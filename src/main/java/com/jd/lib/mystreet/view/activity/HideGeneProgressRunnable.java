/*
 * Hides GeneRecomListActivity's progress bar with GONE, so it also gives up its layout space;
 * ShowGeneLoadingRunnable shows it again.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class HideGeneProgressRunnable implements Runnable {

    final GeneRecomListActivity activity;

    HideGeneProgressRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
