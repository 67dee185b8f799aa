/*
 * Calls DnaRecomFragment.loadMore as an AbsListView scrolls near its end, but only while the
 * fragment is visible.
 */
package com.jd.lib.mystreet.view;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final DnaRecomFragment fragment;

    LoadMoreScrollListener(DnaRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Lists of three items or fewer never ask for more.
        if (totalItemCount > 3) {
            if (fragment.isVisible()) {
                // Fires when the last visible item is within one of the end. For example, 20 items
                // with first visible 15 and 4 visible gives 19 >= 19, so loadMore is called; it
                // repeats on each scroll callback while this stays true.
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                    fragment.loadMore();
                }
            }
        }
    }
}
