package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowListRunnable implements Runnable {
    private final MyStreetRecomMoreActivity activity;

    ShowListRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The error layout may be unbound, so it is hidden only when present; progressBar must be
        // non-null.
        if (this.activity.errorTipsLayout != null) {
            this.activity.errorTipsLayout.setVisibility(View.GONE);
        }
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
