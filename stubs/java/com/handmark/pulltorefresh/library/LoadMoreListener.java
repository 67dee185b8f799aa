// Stand-in for the host app's LoadMoreListener: called by PullToRefreshLoadMoreListView when the
// list end becomes visible (or the failed footer is tapped).
package com.handmark.pulltorefresh.library;

public interface LoadMoreListener {
    void loadMore();
}
