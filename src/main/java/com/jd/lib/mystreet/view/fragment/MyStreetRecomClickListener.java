/*
 * Listener that passes each debounced click, with the clicked view, to the fragment's onClick so
 * the fragment can pick the action by view.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetRecomClickListener extends DebouncingOnClickListener {
  final MyStreetRecomFragment$$ViewBinder binder;
  final MyStreetRecomFragment fragment;

  MyStreetRecomClickListener(MyStreetRecomFragment$$ViewBinder binder, MyStreetRecomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
