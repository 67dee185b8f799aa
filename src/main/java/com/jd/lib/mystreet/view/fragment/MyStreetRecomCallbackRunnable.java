package com.jd.lib.mystreet.view.fragment;

/**
 * Refreshes the adapter only once it exists.
 */
final class MyStreetRecomCallbackRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomCallbackRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The adapter is null before setup. In that case this does nothing.
    if (fragment.adapter != null) {
      fragment.adapter.refresh();
    }
  }
}
