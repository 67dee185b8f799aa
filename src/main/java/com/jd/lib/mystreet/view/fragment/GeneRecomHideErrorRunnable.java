/*
 * Hides the error tips and shows the bar. The tips change only when they are currently VISIBLE,
 * and each step is skipped when its view is null.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class GeneRecomHideErrorRunnable implements Runnable {
  final GeneRecomFragment fragment;

  GeneRecomHideErrorRunnable(GeneRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (this.fragment.loadingErrorTipsLayout != null && this.fragment.loadingErrorTipsLayout.getVisibility() == View.VISIBLE)
      this.fragment.loadingErrorTipsLayout.setVisibility(View.GONE);
    if (this.fragment.bar != null)
      this.fragment.bar.setVisibility(View.VISIBLE);
  }
}
