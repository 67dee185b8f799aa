/*
 * Reverses the error state: hides the error tips, shows the progress bar and makes the list
 * visible again, skipping null views.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class ShowProgressTask implements Runnable {
  final MyStreetRecomFragment fragment;

  ShowProgressTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (fragment.loadingErrorTipsLayout != null)
      fragment.loadingErrorTipsLayout.setVisibility(View.GONE);
    if (fragment.progressBar != null)
      fragment.progressBar.setVisibility(View.VISIBLE);
    // Checking against VISIBLE restores the list whether it was GONE or INVISIBLE.
    if (fragment.refreshListView.getVisibility() != View.VISIBLE)
      fragment.refreshListView.setVisibility(View.VISIBLE);
  }
}
