/*
 * Scroll listener for SimilarRecomListActivity's list that swaps between the sticky header and
 * flowView as the first row leaves or returns to the top. The scroll state callback does nothing.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;
import android.widget.AbsListView;

final class SimilarScrollListener implements AbsListView.OnScrollListener {

    final SimilarRecomListActivity activity;

    SimilarScrollListener(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > 0) {
            //头的标签不可见了，头2的标签整体够上
            if (activity.stickyHeader.getVisibility() == View.VISIBLE) {
                activity.stickyHeader.setVisibility(View.INVISIBLE);
                activity.flowView.setVisibility(View.VISIBLE);
            }
        } else {
            //头的标签可见
            if (activity.stickyHeader.getVisibility() == View.INVISIBLE) {
                activity.stickyHeader.setVisibility(View.VISIBLE);
                activity.flowView.setVisibility(View.GONE);
            }
        }
    }
}
