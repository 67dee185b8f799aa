package com.jd.lib.mystreet.view.fragment;

import android.view.View;

/**
 * Undoes the refresh-failure state: the error tips go away and the bar and list return.
 */
final class MyStreetRecomHideErrorRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomHideErrorRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (fragment.loadingErrorTipsLayout != null)
      fragment.loadingErrorTipsLayout.setVisibility(View.GONE);
    if (fragment.bar != null)
      fragment.bar.setVisibility(View.VISIBLE);
    // refreshListView is used without a null check, so it must already be bound.
    if (fragment.refreshListView.getVisibility() != View.VISIBLE)
      fragment.refreshListView.setVisibility(View.VISIBLE);
  }
}
