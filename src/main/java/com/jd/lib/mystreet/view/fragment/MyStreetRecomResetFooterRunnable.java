package com.jd.lib.mystreet.view.fragment;

/**
 * Resets the list footer from a posted task.
 */
final class MyStreetRecomResetFooterRunnable implements Runnable {
    final MyStreetRecomFragment fragment;

    MyStreetRecomResetFooterRunnable(MyStreetRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshListView.resetFooter();
    }
}
