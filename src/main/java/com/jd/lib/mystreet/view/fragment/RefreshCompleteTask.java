/*
 * Posted task that ends the pull indicator and binds the cached recommendations after a successful
 * load.
 */
package com.jd.lib.mystreet.view.fragment;

final class RefreshCompleteTask implements Runnable {
    final GeneFragment fragment;

    RefreshCompleteTask(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skipped once onDestroyView has cleared listView, so a late result touches no released
        // views.
        if (fragment.refreshView != null && fragment.listView != null) {
            fragment.refreshView.onRefreshComplete();
            fragment.bindAdapter();
        }
    }
}
