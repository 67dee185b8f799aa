/*
 * Makes the loading bar of LikeMoreActivity visible; LikeMoreHideRunnable hides the same bar.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class LikeMoreShowRunnable implements Runnable {
    final LikeMoreActivity activity;

    LikeMoreShowRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.loadingBar.setVisibility(View.VISIBLE);
    }
}
