package com.jd.lib.mystreet.view.fragment;

/**
 * Marks the load-more footer as failed.
 */
final class MyStreetRecomLoadMoreFailedRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomLoadMoreFailedRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // refreshListView must be bound here.
    fragment.refreshListView.setLoadingMoreFailed();
  }
}
