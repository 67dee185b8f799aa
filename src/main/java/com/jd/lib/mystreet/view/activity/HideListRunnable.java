/*
 * Sets the recommendation activity's progress bar to GONE when run, so progressBar must already be
 * bound.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class HideListRunnable implements Runnable {
    private final MyStreetRecomMoreActivity activity;

    HideListRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
