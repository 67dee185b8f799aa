/*
 * Shows the error tips layout of GeneRecomListActivity when that layout exists; the progress bar
 * keeps whatever visibility it had.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class GeneRecomShowEmptyRunnable implements Runnable {
    final GeneRecomListActivity activity;

    GeneRecomShowEmptyRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (this.activity.errorTipsLayout != null) {
            this.activity.errorTipsLayout.setVisibility(View.VISIBLE);
        }

    }
}
