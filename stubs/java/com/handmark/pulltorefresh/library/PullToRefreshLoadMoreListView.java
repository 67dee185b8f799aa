// Stand-in for the host app's PullToRefreshLoadMoreListView: a PullToRefreshListView with a
// load-more footer. States: IDLE (footer hidden) -> last row visible and a LoadMoreListener set
// -> LOADING (footer "loading", loadMore() called once); setLoadingMoreSucceed() -> IDLE;
// setLoadingMoreFailed() -> FAILED (footer tap loads again); setReachEndInvisible() -> END
// (footer hidden, no more loadMore); resetFooter() -> IDLE. The user's scroll listener is chained.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshLoadMoreListView extends PullToRefreshListView {

    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int FAILED = 2;
    private static final int END = 3;

    private TextView footerText;
    private int state;
    private LoadMoreListener loadMoreListener;
    private AbsListView.OnScrollListener userScrollListener;

    public PullToRefreshLoadMoreListView(Context context) {
        super(context);
        initFooter(context);
    }

    public PullToRefreshLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooter(context);
    }

    private void initFooter(Context context) {
        // The text sits in an always-visible frame, so hiding the text collapses the footer row.
        FrameLayout footer = new FrameLayout(context);
        footer.setTag("load_more_footer");
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerText.setPadding(0, pad, 0, pad);
        footer.addView(footerText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == FAILED) {
                    startLoading();
                }
            }
        });
        getRefreshableView().addFooterView(footer, null, false);
        getRefreshableView().setOnScrollListener(new FooterScrollListener());
        showState(IDLE);
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        userScrollListener = listener;
    }

    public void setLoadingMoreSucceed() {
        showState(IDLE);
    }

    public void setLoadingMoreFailed() {
        showState(FAILED);
    }

    public void setReachEndInvisible() {
        showState(END);
    }

    public void resetFooter() {
        showState(IDLE);
    }

    private void startLoading() {
        showState(LOADING);
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
    }

    private void showState(int newState) {
        state = newState;
        footerText.setText(newState == FAILED ? "Loading failed, tap to retry" : "Loading...");
        footerText.setVisibility(newState == LOADING || newState == FAILED ? View.VISIBLE : View.GONE);
    }

    private class FooterScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (userScrollListener != null) {
                userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            ListView list = getRefreshableView();
            boolean hasRows = totalItemCount > list.getHeaderViewsCount() + list.getFooterViewsCount();
            if (state == IDLE && loadMoreListener != null && hasRows && visibleItemCount > 0
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                startLoading();
            }
        }
    }
}
