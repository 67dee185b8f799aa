package com.jd.lib.mystreet.view.fragment;

import android.view.View;

/**
 * Hides the progress bar if one is bound.
 */
final class MyStreetRecomHideBarRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomHideBarRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // A missing bar is skipped, not treated as an error.
    if (fragment.bar != null)
      fragment.bar.setVisibility(View.GONE);
  }
}
