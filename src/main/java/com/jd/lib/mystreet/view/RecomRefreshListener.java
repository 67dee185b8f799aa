/*
 * Pull handler for the recommendation list: pulling down shows the host's progress, then asks its
 * presenter to refresh using the host's myStreetAct.
 */
package com.jd.lib.mystreet.view;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RecomRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyStreetRecomFragment host;

    RecomRefreshListener(MyStreetRecomFragment fragment) {
        host = fragment;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        host.showProgress();
        host.getPresenter().refresh(host.myStreetAct);
    }

    /**
     * Pulling up does nothing here, so only a pull-down starts a reload from this listener.
     */
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
