/*
 * Toggles the back-to-top image by scroll position: it is shown once the first visible item index
 * reaches 4 and hidden below that.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;
import android.widget.AbsListView;

final class MyStreetRecomScrollListener implements AbsListView.OnScrollListener {
    final MyStreetRecomFragment fragment;

    MyStreetRecomScrollListener(MyStreetRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: at a first index of 5 with the image GONE it is shown; at index 3 with it
        // VISIBLE it is hidden. Checking the current visibility keeps every scroll frame from
        // setting it again.
        if  (firstVisibleItem >= 4
                && fragment.imageToTop.getVisibility() != View.VISIBLE) {
            fragment.imageToTop.setVisibility(View.VISIBLE);
        }
        if  (firstVisibleItem < 4
                && fragment.imageToTop.getVisibility() == View.VISIBLE) {
            fragment.imageToTop.setVisibility(View.GONE);
        }
    }
}
