/*
 * Listener for the empty state: each debounced click calls the fragment's no-argument onClick, so
 * the clicked view plays no part.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetRecomEmptyClickListener extends DebouncingOnClickListener {
  final MyStreetRecomFragment$$ViewBinder binder;
  final MyStreetRecomFragment fragment;

  MyStreetRecomEmptyClickListener(MyStreetRecomFragment$$ViewBinder binder, MyStreetRecomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick();
  }
}
