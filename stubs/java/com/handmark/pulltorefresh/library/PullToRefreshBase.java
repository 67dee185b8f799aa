// Stand-in for the host app's PullToRefreshBase: a vertical LinearLayout that hosts one real
// refreshable child, keeps the mode and the refresh listener, and starts a refresh through
// doPullRefresh()/doPullUpRefresh() (what a pull gesture would call; there is no gesture).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * This stub has only two modes; the library's Mode also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START,
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /** Test hook: true from a started pull until onRefreshComplete(). */
    public boolean isRefreshing() {
        return refreshing;
    }

    /** What a pull-down would do: calls onPullDownToRefresh unless a refresh is running. */
    public boolean doPullRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onPullDownToRefresh(this);
        return true;
    }

    /** What a pull-up would do: only in Mode.BOTH, calls onPullUpToRefresh unless a refresh is running. */
    public boolean doPullUpRefresh() {
        if (refreshing || refreshListener == null || mode != Mode.BOTH) {
            return false;
        }
        refreshing = true;
        refreshListener.onPullUpToRefresh(this);
        return true;
    }
}
