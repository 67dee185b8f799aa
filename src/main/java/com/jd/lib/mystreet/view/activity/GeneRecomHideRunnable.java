package com.jd.lib.mystreet.view.activity;

/**
 * Hides an error view that is showing, then shows the progress bar. The error view may not exist
 * yet, hence the null check.
 */
final class GeneRecomHideRunnable implements Runnable {
    final GeneRecomListActivity activity;

    GeneRecomHideRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (this.activity.errorTipsLayout != null && this.activity.errorTipsLayout.getVisibility() == 0) {
            this.activity.errorTipsLayout.setVisibility(8);
        }

        this.activity.progressBar.setVisibility(0);
    }
}
