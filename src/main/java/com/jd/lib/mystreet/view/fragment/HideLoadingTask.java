/*
 * Posted task that hides a GeneFragment's loading view, if one was found in the layout.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class HideLoadingTask implements Runnable {
    final GeneFragment fragment;

    HideLoadingTask(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.GONE);
        }
    }
}
