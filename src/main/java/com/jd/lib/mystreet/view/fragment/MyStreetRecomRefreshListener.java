/*
 * Pulling down shows progress and asks the presenter to refresh the latest recommendations for the
 * activity.
 */
package com.jd.lib.mystreet.view.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.mystreet.presenter.similar.LatestRecomPresenter;

final class MyStreetRecomRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final MyStreetRecomFragment fragment;

  MyStreetRecomRefreshListener(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.showProgress();
    ((LatestRecomPresenter) fragment.getPresenter()).refreshRecom(fragment.activity);
  }

  /**
   * Pull-up is ignored here, so that gesture starts no load through this listener.
   */
  public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
  }
}
