package com.jd.lib.mystreet.view;

/**
 * Clears the adapter (and so the list it holds) once it exists.
 */
final class ShowNoNetworkTask implements Runnable {
  final MyStreetRecomFragment fragment;

  ShowNoNetworkTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The adapter is null before setup. In that case this does nothing.
    if (fragment.recomAdapter != null) {
      // Only the adapter is cleared. Error tips and progress are left as they are.
      fragment.recomAdapter.clear();
    }
  }
}
