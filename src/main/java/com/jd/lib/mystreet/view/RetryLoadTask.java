package com.jd.lib.mystreet.view;

/**
 * Runs when a refresh was skipped and clears both loading indicators.
 */
final class RetryLoadTask implements Runnable {
  /**
   * refreshListView must be bound, because it is used without a null check.
   */
  final MyStreetRecomFragment fragment;

  RetryLoadTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Stops the pull animation before hiding the progress bar.
    fragment.refreshListView.onRefreshComplete();
    fragment.hideProgress();
  }
}
