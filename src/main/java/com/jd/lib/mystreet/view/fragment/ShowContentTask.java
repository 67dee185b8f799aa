/*
 * Posted task that switches a GeneFragment to its loading state by hiding any error or empty view
 * and showing the loading view.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class ShowContentTask implements Runnable {
    final GeneFragment fragment;

    ShowContentTask(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Views are hidden only when they are visible, so a view that is already gone is left
        // unchanged.
        if (fragment.errorView.getVisibility() == View.VISIBLE) {
            fragment.errorView.setVisibility(View.GONE);
        }
        if (fragment.emptyView != null && fragment.emptyView.getVisibility() == View.VISIBLE) {
            fragment.emptyView.setVisibility(View.GONE);
        }
        // The loading view stays visible until HideLoadingTask runs from hideProgress or a result
        // callback.
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
