/*
 * Main-area listener that sends each debounced click, with its view, to the fragment's shared
 * onClick, where the view selects the action.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetDNAMainClickListener extends DebouncingOnClickListener {
  final MyStreetDNAFragment$$ViewBinder binder;
  final MyStreetDNAFragment fragment;

  MyStreetDNAMainClickListener(MyStreetDNAFragment$$ViewBinder binder, MyStreetDNAFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
