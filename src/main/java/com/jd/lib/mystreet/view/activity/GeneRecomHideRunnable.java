/*
 * Switches GeneRecomListActivity into its loading state. An error tips layout that is showing is
 * hidden, then the progress bar is made visible.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class GeneRecomHideRunnable implements Runnable {
    final GeneRecomListActivity activity;

    GeneRecomHideRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // errorTipsLayout may be null, so it is checked before its visibility is read.
        if (this.activity.errorTipsLayout != null && this.activity.errorTipsLayout.getVisibility() == View.VISIBLE) {
            this.activity.errorTipsLayout.setVisibility(View.GONE);
        }

        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
