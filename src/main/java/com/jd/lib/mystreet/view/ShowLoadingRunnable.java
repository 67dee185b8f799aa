package com.jd.lib.mystreet.view;

/**
 * Sets the adapter footer to state 1 while a page loads.
 */
final class ShowLoadingRunnable implements Runnable {
    final SimilarRecomFragment fragment;

    ShowLoadingRunnable(SimilarRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.adapter != null) {
            fragment.adapter.setFooterState(1);
        }
    }
}
