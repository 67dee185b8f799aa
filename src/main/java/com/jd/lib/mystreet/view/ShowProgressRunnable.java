/*
 * Posted task that swaps the error tips for the progress bar. The tips are hidden first and then
 * the bar is shown; each step is skipped when its view is null.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class ShowProgressRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;

    ShowProgressRunnable(MyShoppingDnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.errorTipsLayout != null) {
            fragment.errorTipsLayout.setVisibility(View.GONE);
        }
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
