/*
 * Runnable that puts the recommend-more screen into its loading state: it hides the error tips
 * when that layout exists and shows the progress bar.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class MyStreetRecomMoreShowTask implements Runnable {
    final MyStreetRecomMoreActivity activity;

    MyStreetRecomMoreShowTask(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // errorTipsLayout may be null, so it is checked; progressBar is used without a check.
        if(activity.errorTipsLayout != null) {
            activity.errorTipsLayout.setVisibility(View.GONE);
        }
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
