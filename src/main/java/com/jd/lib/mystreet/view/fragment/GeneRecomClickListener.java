/*
 * Forwards each debounced click to the fragment's onClick with no argument; the clicked view is
 * ignored, so this click always triggers the same action.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GeneRecomClickListener extends DebouncingOnClickListener {
  final GeneRecomFragment$$ViewBinder binder;
  final GeneRecomFragment fragment;

  GeneRecomClickListener(GeneRecomFragment$$ViewBinder binder, GeneRecomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick();
  }
}
