/*
 * Retry button handler set by ShowLikeEmptyRunnable. It hides LikeMoreActivity's error tips first,
 * then calls loadData to fetch again.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class RetryLikeClickListener implements View.OnClickListener {

    final ShowLikeEmptyRunnable parent;

    RetryLikeClickListener(ShowLikeEmptyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        parent.activity.errorTipsLayout.setVisibility(View.GONE);
        parent.activity.loadData();
    }
}
