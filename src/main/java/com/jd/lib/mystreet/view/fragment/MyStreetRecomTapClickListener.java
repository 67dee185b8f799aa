/*
 * Tap listener that forwards each debounced click and its view to the fragment's onClick; the
 * fragment tells the tap apart by view.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetRecomTapClickListener extends DebouncingOnClickListener {
  final MyStreetRecomFragment$$ViewBinder binder;
  final MyStreetRecomFragment fragment;

  MyStreetRecomTapClickListener(MyStreetRecomFragment$$ViewBinder binder, MyStreetRecomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
