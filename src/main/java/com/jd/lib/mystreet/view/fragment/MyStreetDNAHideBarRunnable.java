/*
 * Hides the fragment's bar view by setting it GONE, and skips the step when the bar field is null.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class MyStreetDNAHideBarRunnable implements Runnable {
  final MyStreetDNAFragment fragment;

  MyStreetDNAHideBarRunnable(MyStreetDNAFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (this.fragment.bar != null)
      this.fragment.bar.setVisibility(View.GONE);
  }
}
