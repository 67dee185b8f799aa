/*
 * Ends the running refresh and rebuilds the adapter, but only when both the pull-to-refresh
 * wrapper and its list view are bound.
 */
package com.jd.lib.mystreet.view.fragment;

final class GeneRecomRefreshRunnable implements Runnable {
  final GeneRecomFragment fragment;

  GeneRecomRefreshRunnable(GeneRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (this.fragment.pullToRefreshListview != null && this.fragment.listView != null) {
      this.fragment.pullToRefreshListview.onRefreshComplete();
      this.fragment.setupAdapter();
    }
  }
}
