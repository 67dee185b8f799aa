/*
 * Runnable that reveals the error tips of the recommend-more screen when that layout exists;
 * MyStreetRecomMoreShowTask hides them again.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class MyStreetRecomMoreTipShowTask implements Runnable {
    final MyStreetRecomMoreActivity activity;

    MyStreetRecomMoreTipShowTask(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null layout makes the run do nothing.
        if(activity.errorTipsLayout != null) {
            activity.errorTipsLayout.setVisibility(View.VISIBLE);
        }
    }
}
