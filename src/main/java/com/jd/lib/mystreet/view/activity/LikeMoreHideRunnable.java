/*
 * Hides the loading bar of LikeMoreActivity; LikeMoreShowRunnable makes the same bar visible.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class LikeMoreHideRunnable implements Runnable {
    final LikeMoreActivity activity;

    LikeMoreHideRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.loadingBar.setVisibility(View.GONE);
    }
}
