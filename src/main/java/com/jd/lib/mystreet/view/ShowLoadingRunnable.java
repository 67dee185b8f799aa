package com.jd.lib.mystreet.view;

/**
 * Sets the adapter footer to state 0 (loading) while a page loads.
 */
final class ShowLoadingRunnable implements Runnable {
    final SimilarRecomFragment fragment;

    ShowLoadingRunnable(SimilarRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.adapter != null) {
            fragment.adapter.setFooterState(0);
        }
    }
}
