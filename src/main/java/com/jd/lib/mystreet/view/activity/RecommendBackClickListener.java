/*
 * Click listener that only asks its RecommendDetailActivity to show the navigator, whatever view
 * was clicked.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

final class RecommendBackClickListener implements View.OnClickListener {
    final RecommendDetailActivity activity;

    RecommendBackClickListener(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showNavigator();
    }
}
