package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class ShowLikeEmptyRunnable implements Runnable {

    final LikeMoreActivity activity;

    ShowLikeEmptyRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.errorTipsLayout.setVisibility(View.VISIBLE);
        // Each run sets a new retry listener, replacing the previous one.
        activity.errorLoadingBut.setOnClickListener(new RetryLikeClickListener(this));
    }
}
