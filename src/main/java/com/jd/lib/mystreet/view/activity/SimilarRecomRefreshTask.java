package com.jd.lib.mystreet.view.activity;

/**
 * Runnable that only calls the activity's showErrorView, so the call can be queued and run later.
 */
final class SimilarRecomRefreshTask implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarRecomRefreshTask(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimilarRecomListActivity.showErrorView(activity);
    }
}
