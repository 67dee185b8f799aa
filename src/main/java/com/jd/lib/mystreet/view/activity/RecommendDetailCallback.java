/*
 * Cart count listener for RecommendDetailActivity that posts each new count to the activity as a
 * RecommendDetailCartAnimTask, which shows and animates the floating cart.
 */
package com.jd.lib.mystreet.view.activity;

final class RecommendDetailCallback implements RecommendDetailActivity.CartCountListener {
    final RecommendDetailActivity activity;

    RecommendDetailCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountChanged(int count) {
        activity.post(new RecommendDetailCartAnimTask(this, count));
    }
}
