/*
 * Hides the error tips without checking their visibility and shows the bar; each step is skipped
 * when its view is null.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class MyStreetDNAHideErrorRunnable implements Runnable {
  final MyStreetDNAFragment fragment;

  MyStreetDNAHideErrorRunnable(MyStreetDNAFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (this.fragment.loadingErrorTipsLayout != null)
      this.fragment.loadingErrorTipsLayout.setVisibility(View.GONE);
    if (this.fragment.bar != null)
      this.fragment.bar.setVisibility(View.VISIBLE);
  }
}
