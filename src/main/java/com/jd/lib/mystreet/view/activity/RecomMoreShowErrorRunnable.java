/*
 * Puts MyStreetRecomMoreActivity into its loading state: the error tips layout, when present, is
 * hidden and the progress bar is shown.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class RecomMoreShowErrorRunnable implements Runnable {
    final MyStreetRecomMoreActivity activity;

    RecomMoreShowErrorRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (this.activity.errorTipsLayout != null) {
            this.activity.errorTipsLayout.setVisibility(View.GONE);
        }

        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
