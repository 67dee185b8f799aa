package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class HideRedDotTask implements Runnable {
    final MyStreetDNAFragment fragment;
    final int index;

    HideRedDotTask(MyStreetDNAFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        // Hides the dot only when the array exists and index lies in [0, getTagCount()). Otherwise
        // it does nothing.
        if (fragment.redDots != null && index >= 0 && index < fragment.getTagCount()) {
            fragment.redDots[index].setVisibility(View.GONE);
        }
    }
}
