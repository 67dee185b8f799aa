/*
 * Ends any running refresh, shows the error tips layout if it is bound, and hides the list so only
 * the tips remain.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class ShowLoadErrorTask implements Runnable {
  final MyStreetRecomFragment fragment;

  ShowLoadErrorTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
      fragment.refreshListView.onRefreshComplete();
      if (fragment.loadingErrorTipsLayout != null) {
          fragment.loadingErrorTipsLayout.setVisibility(View.VISIBLE);
      }
      // The list is set GONE only when it is not already GONE.
      if (View.GONE != fragment.refreshListView.getVisibility()) {
          fragment.refreshListView.setVisibility(View.GONE);
      }
  }
}
