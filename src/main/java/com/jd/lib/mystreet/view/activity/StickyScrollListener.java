/*
 * Swaps the sticky header and the floating bar of SimilarRecomListActivity as the list scrolls.
 * Once the first visible item is past index 0, the header goes invisible and the floating bar
 * appears; back at index 0, the reverse happens.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;
import android.widget.AbsListView;

final class StickyScrollListener implements AbsListView.OnScrollListener {
    final SimilarRecomListActivity activity;

    StickyScrollListener(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Each branch checks the current visibility first, so the views change only when index 0
        // is crossed, not on every scroll event. INVISIBLE rather than GONE keeps the header's
        // space in the layout.
        if (firstVisibleItem > 0) {
            if (this.activity.stickyHeader.getVisibility() == View.VISIBLE) {
                this.activity.stickyHeader.setVisibility(View.INVISIBLE);
                this.activity.floatingBar.setVisibility(View.VISIBLE);
            }
        } else if (this.activity.stickyHeader.getVisibility() == View.INVISIBLE) {
            this.activity.stickyHeader.setVisibility(View.VISIBLE);
            this.activity.floatingBar.setVisibility(View.GONE);
        }

    }
}
