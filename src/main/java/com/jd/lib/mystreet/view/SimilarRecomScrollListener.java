/*
 * Decides when SimilarRecomFragment may load the next page of its staggered-grid list. onScrolled
 * sets canLoadMore when the last visible position reaches itemCount - 2 and the lowest bottom
 * among each span's last visible item is at most 4/3 of the list height. onScrollStateChanged
 * waits for scrolling to settle, then clears the flag and asks the presenter for more.
 */
package com.jd.lib.mystreet.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

final class SimilarRecomScrollListener extends RecyclerView.OnScrollListener {
    final SimilarRecomFragment fragment;

    SimilarRecomScrollListener(SimilarRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.canLoadMore) {
            // Clearing the flag first means one idle event triggers at most one loadMore, until
            // onScrolled sets the flag again.
            fragment.canLoadMore = false;
            fragment.getPresenter().loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires a StaggeredGridLayoutManager; into receives each span's last visible
        // position.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findLastVisibleItemPositions(into);
        int lastVisibleItemPosition;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager1 = (StaggeredGridLayoutManager) manager;
            int columnsCount = staggeredGridLayoutManager1.getColumnCountForAccessibility(null, null);
            // A value of -1 returns early and leaves canLoadMore unchanged.
            if (columnsCount == -1) {
                return;
            }

            int[] pos = new int[columnsCount];
            staggeredGridLayoutManager1.findLastVisibleItemPositions(pos);
            // Takes the largest last-visible position across the spans; for example, pos {10, 11}
            // gives 11.
            int max = 0;
            for (int i = 0; i < columnsCount; i++) {
                if (max <= pos[i]) {
                    max = pos[i];
                }
            }
            lastVisibleItemPosition = max;
            System.arraycopy(pos, 0, into, 0, columnsCount);
        } else {
            lastVisibleItemPosition = 0;
        }
        // Example: with 30 items, a last visible position of 28 and a list 1200 px tall,
        // canLoadMore becomes true when the lowest bottom found below is at most 1600 px.
        if (manager instanceof StaggeredGridLayoutManager) {

            //获取最后一个Item
            int lastItemHeight = 0;
            for (int i = 0; i < into.length; i++) {
                // A position with no laid-out view returns early and keeps the previous
                // canLoadMore.
                if (manager.findViewByPosition(into[i]) == null) {
                    return;
                }
                if (manager.findViewByPosition(into[i]).getBottom() > lastItemHeight) {
                    lastItemHeight = manager.findViewByPosition(into[i]).getBottom();
                }
            }
            // 列表最后一个商品（页脚之前的一项）可见且最后可见项的底部不超过列表高度的4/3时 允许加载更多
            fragment.canLoadMore = lastVisibleItemPosition >= manager.getItemCount() - 2
                    && lastItemHeight <= recyclerView.getHeight() * 4 / 3;
        }
    }
}
