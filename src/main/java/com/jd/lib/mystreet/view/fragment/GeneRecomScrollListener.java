package com.jd.lib.mystreet.view.fragment;

import android.widget.AbsListView;

/**
 * Adds the next-gene footer once the list nears its end, and only while the fragment is visible.
 */
final class GeneRecomScrollListener implements AbsListView.OnScrollListener {
    final GeneRecomFragment fragment;

    GeneRecomScrollListener(GeneRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Lists of three items or fewer never trigger this.
        if  (totalItemCount > 3) {
            // Example: with 20 items, a first index of 15 and 4 visible gives 19 >= 19, so it
            // adds the footer. This fires on every scroll frame; addBottomTip adds it only once.
            if  (fragment.isVisible() && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                GeneRecomFragment.addBottomTip(fragment);
            }
        }
    }
}
