/*
 * Makes the loading view of a DnaRecomFragment visible; loadingView must be non-null when this
 * runs.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class ShowListRunnable implements Runnable {
    final DnaRecomFragment fragment;

    ShowListRunnable(DnaRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingView.setVisibility(View.VISIBLE);
    }
}
