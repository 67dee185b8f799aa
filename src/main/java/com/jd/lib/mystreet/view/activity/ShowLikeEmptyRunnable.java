/*
 * Shows LikeMoreActivity's error tips and wires the loading_error_but button to
 * RetryLikeClickListener; each run sets a new listener, replacing any earlier one.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.R;

final class ShowLikeEmptyRunnable implements Runnable {

    final LikeMoreActivity activity;

    ShowLikeEmptyRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.errorTipsLayout.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.loading_error_but).setOnClickListener(new RetryLikeClickListener(this));
    }
}
