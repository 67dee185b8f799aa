/*
 * Runnable that makes the fragment's loading-error tips layout visible; if that layout is null,
 * the run does nothing.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class ShowLoadingErrorTask implements Runnable {
    final MyStreetDNAFragment fragment;

    ShowLoadingErrorTask(MyStreetDNAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.loadingErrorTipsLayout != null) {
            fragment.loadingErrorTipsLayout
                    .setVisibility(View.VISIBLE);
        }
    }
}
