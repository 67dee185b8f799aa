// Stand-in for the host app's PullToRefreshListView: a PullToRefreshBase whose refreshable child
// is a plain ListView; setOnScrollListener forwards to that ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Unlike the library, which keeps this listener and calls it from its own scroll listener,
        // this stub sets it directly on the ListView.
        getRefreshableView().setOnScrollListener(listener);
    }
}
