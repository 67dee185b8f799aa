/*
 * Reveals the price container of SimilarRecomListActivity and has the presenter build labels into
 * both the bottom row and the sticky row.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class SimilarShowContentRunnable implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarShowContentRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.priceContainer.setVisibility(View.VISIBLE);
        this.activity.getPresenter().buildLabels(this.activity.bottomRow, this.activity.stickyRow);
    }
}
