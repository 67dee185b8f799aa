/*
 * Runnable that hides the recommend-more screen's progress bar with GONE, so the bar also gives up
 * its layout space; MyStreetRecomMoreShowTask shows it again.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class MyStreetRecomMoreHideTask implements Runnable {
    final MyStreetRecomMoreActivity activity;

    MyStreetRecomMoreHideTask(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
