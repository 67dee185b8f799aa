/*
 * Shows the error tips of MyStreetRecomMoreActivity without touching listView or gridView.
 * ShowRecomGridRunnable and ShowRecomListRunnable do not hide this layout.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowLoadingErrorRunnable implements Runnable {

    final MyStreetRecomMoreActivity activity;

    ShowLoadingErrorRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing when errorTipsLayout is null.
        if (null != activity.errorTipsLayout) {
            activity.errorTipsLayout.setVisibility(View.VISIBLE);
        }
    }
}
