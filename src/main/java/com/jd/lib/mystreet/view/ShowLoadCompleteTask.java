/*
 * Switches the list's load-more state to failed by calling setLoadingMoreFailed on the fragment's
 * refresh list.
 */
package com.jd.lib.mystreet.view;

final class ShowLoadCompleteTask implements Runnable {
  final MyStreetRecomFragment fragment;

  ShowLoadCompleteTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.refreshListView.setLoadingMoreFailed();
  }
}
