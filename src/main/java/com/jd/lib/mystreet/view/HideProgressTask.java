/*
 * Hides the fragment's progress bar by setting it GONE, and skips the step while the progressBar
 * field is still null.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class HideProgressTask implements Runnable {
  final MyStreetRecomFragment fragment;

  HideProgressTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (fragment.progressBar != null)
      fragment.progressBar.setVisibility(View.GONE);
  }
}
