/*
 * Ends any running refresh, shows the error tips layout when it exists, and hides the list so the
 * tips take its place.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class ShowEmptyStateTask implements Runnable {
  final MyStreetRecomFragment fragment;

  ShowEmptyStateTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.refreshListView.onRefreshComplete();
    if (fragment.loadingErrorTipsLayout != null) {
      fragment.loadingErrorTipsLayout.setVisibility(View.VISIBLE);
    }
    // GONE is set only when the list is not already GONE.
    if (View.GONE != fragment.refreshListView.getVisibility()) {
      fragment.refreshListView.setVisibility(View.GONE);
    }
  }
}
