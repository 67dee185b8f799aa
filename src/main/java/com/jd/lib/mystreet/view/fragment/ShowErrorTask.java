/*
 * Posted task that shows a GeneFragment's error view after a failed load.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class ShowErrorTask implements Runnable {
    final GeneFragment fragment;

    ShowErrorTask(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.errorView.setVisibility(View.VISIBLE);
    }
}
