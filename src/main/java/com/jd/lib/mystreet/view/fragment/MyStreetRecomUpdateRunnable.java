package com.jd.lib.mystreet.view.fragment;

/**
 * Defers the footer update to a posted run.
 */
final class MyStreetRecomUpdateRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomUpdateRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.updateFooter();
  }
}
