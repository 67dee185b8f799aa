/*
 * Listener that hands each debounced click, with its view, to the fragment's shared onClick, which
 * chooses the action from that view.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetRecomViewClickListener extends DebouncingOnClickListener {
  final MyStreetRecomFragment$$ViewBinder binder;
  final MyStreetRecomFragment fragment;

  MyStreetRecomViewClickListener(MyStreetRecomFragment$$ViewBinder binder, MyStreetRecomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
