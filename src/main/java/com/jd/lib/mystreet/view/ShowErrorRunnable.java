package com.jd.lib.mystreet.view;

import android.view.View;

/**
 * Shows the page's loading error tips with their retry button.
 */
final class ShowErrorRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;

    ShowErrorRunnable(MyShoppingDnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing when the tips layout is not bound. The progress bar is left as it is.
        if (fragment.errorTipsLayout != null) {
            fragment.errorTipsLayout.setVisibility(View.VISIBLE);
        }
    }
}
