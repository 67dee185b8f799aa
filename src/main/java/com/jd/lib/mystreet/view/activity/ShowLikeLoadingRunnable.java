/*
 * Makes LikeMoreActivity's loading bar visible, and HideLikeLoadingRunnable sets it GONE again.
 * The error tips are not touched here.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowLikeLoadingRunnable implements Runnable {

    final LikeMoreActivity activity;

    ShowLikeLoadingRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingBar.setVisibility(View.VISIBLE);
    }
}
