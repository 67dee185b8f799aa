package com.jd.lib.mystreet.view;

/**
 * Sets the adapter footer to the fixed state 0, used for the empty state.
 */
final class ShowStateRunnable implements Runnable {
    final SimilarRecomFragment fragment;
    final int state;

    ShowStateRunnable(SimilarRecomFragment fragment) {
        this.fragment = fragment;
        state = 0;
    }

    @Override
    public void run() {
        if (fragment.adapter != null) {
            fragment.adapter.setFooterState(state);
        }
    }
}
