package com.jd.lib.mystreet.view;

/**
 * Sets the adapter footer to the fixed state 1 (error, tap to retry), used when a page fails.
 */
final class ShowStateRunnable implements Runnable {
    final SimilarRecomFragment fragment;
    final int state;

    ShowStateRunnable(SimilarRecomFragment fragment) {
        this.fragment = fragment;
        state = 1;
    }

    @Override
    public void run() {
        if (fragment.adapter != null) {
            fragment.adapter.setFooterState(state);
        }
    }
}
