/*
 * Holds the activity so that the static showErrorView can be called with it when the task runs.
 */
package com.jd.lib.mystreet.view.activity;

/**
 * Runs showErrorView through post.
 */
final class ShowErrorRunnable implements Runnable {

    final SimilarRecomListActivity activity;

    ShowErrorRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimilarRecomListActivity.showErrorView(activity);
    }
}
