package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowLoadingErrorRunnable implements Runnable {

    final MyStreetRecomMoreActivity activity;

    ShowLoadingErrorRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing when loadingErrorTipsLayout is null.
        if (null != activity.loadingErrorTipsLayout) {
            activity.loadingErrorTipsLayout.setVisibility(View.VISIBLE);
        }
    }
}
