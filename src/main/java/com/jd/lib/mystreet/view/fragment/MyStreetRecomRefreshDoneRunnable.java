package com.jd.lib.mystreet.view.fragment;

/**
 * Runs after a refresh succeeds and clears both loading indicators.
 */
final class MyStreetRecomRefreshDoneRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomRefreshDoneRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Stops the pull animation before hiding the progress bar.
    fragment.refreshListView.onRefreshComplete();
    fragment.hideProgress();
  }
}
