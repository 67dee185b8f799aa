/*
 * Hides the fragment's bar view by setting it GONE, and does nothing when the bar field is null.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class GeneRecomHideBarRunnable implements Runnable {
  final GeneRecomFragment fragment;

  GeneRecomHideBarRunnable(GeneRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (this.fragment.bar != null)
      this.fragment.bar.setVisibility(View.GONE);
  }
}
