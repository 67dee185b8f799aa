package com.jd.lib.mystreet.view.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-down shows progress and asks the presenter to refresh; pull-up is ignored.
 */
final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final RecomFragment host;

    PullRefreshListener(RecomFragment fragment) {
        host = fragment;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        host.showProgress();
        host.getPresenter().refreshIfStale(host.recomActivity);
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
