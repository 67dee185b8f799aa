package com.jd.lib.mystreet.view;

/**
 * Binds the presenter's list from a posted run.
 */
final class ShowRecomDataTask implements Runnable {
  final MyStreetRecomFragment fragment;

  ShowRecomDataTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // This is the same static helper SetHasMoreTask calls after a load-more.
    MyStreetRecomFragment.bindRecomList(fragment);
  }
}
