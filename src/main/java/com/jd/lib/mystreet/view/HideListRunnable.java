/*
 * Hides the list view of a DnaRecomFragment by setting it to GONE, and does nothing if that view
 * is null.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class HideListRunnable implements Runnable {
    final DnaRecomFragment fragment;

    HideListRunnable(DnaRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.listView != null) {
            fragment.listView.setVisibility(View.GONE);
        }
    }
}
