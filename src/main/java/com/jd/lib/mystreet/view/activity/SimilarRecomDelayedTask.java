package com.jd.lib.mystreet.view.activity;

/**
 * Deferred step of SimilarRecomUpdateTask that fits the tab indicators once the tab layout has handled
 * its queued work.
 */
final class SimilarRecomDelayedTask implements Runnable {
    final SimilarRecomUpdateTask task;

    SimilarRecomDelayedTask(SimilarRecomUpdateTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SimilarRecomListActivity.adjustTabIndicator(task.activity);
    }
}
