/*
 * Hides LikeMoreActivity's loading bar with GONE, undoing ShowLikeLoadingRunnable, which sets the
 * same bar VISIBLE.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class HideLikeLoadingRunnable implements Runnable {

    final LikeMoreActivity activity;

    HideLikeLoadingRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingBar.setVisibility(View.GONE);
    }
}
