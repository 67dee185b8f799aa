/*
 * Cart count listener for SimilarRecomListActivity that posts each count change as a
 * SimilarRecomCartAnimTask, which does visible work only for counts above zero.
 */
package com.jd.lib.mystreet.view.activity;

final class SimilarRecomDetailCallback implements RecommendDetailActivity.CartCountListener {
    final SimilarRecomListActivity activity;

    SimilarRecomDetailCallback(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountChanged(int count) {
        activity.post(new SimilarRecomCartAnimTask(this, count));
    }
}
