/*
 * Posted task that hides the fragment's progress bar. It does nothing when the bar is null at the
 * moment it runs.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class HideProgressRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;

    HideProgressRunnable(MyShoppingDnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
