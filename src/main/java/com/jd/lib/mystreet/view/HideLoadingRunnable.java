/*
 * Switches a DnaRecomFragment to its list. It hides the loading view and the empty view when they
 * are visible, then shows the list view.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class HideLoadingRunnable implements Runnable {
    final DnaRecomFragment fragment;

    HideLoadingRunnable(DnaRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // loadingView is read without a null check, unlike the other two views, so it must exist
        // before this runs.
        if (fragment.loadingView.getVisibility() == View.VISIBLE) {
            fragment.loadingView.setVisibility(View.GONE);
        }
        if (fragment.emptyView != null && fragment.emptyView.getVisibility() == View.VISIBLE) {
            fragment.emptyView.setVisibility(View.GONE);
        }
        if (fragment.listView != null) {
            fragment.listView.setVisibility(View.VISIBLE);
        }
    }
}
