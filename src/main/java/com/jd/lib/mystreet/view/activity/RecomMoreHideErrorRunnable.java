/*
 * Hides the progress bar of MyStreetRecomMoreActivity; the error tips layout keeps its current
 * visibility.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class RecomMoreHideErrorRunnable implements Runnable {
    final MyStreetRecomMoreActivity activity;

    RecomMoreHideErrorRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
