/*
 * Back-button listener: each debounced click goes to the fragment's onClick with the clicked view,
 * which the fragment uses to pick the action.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetDNABackClickListener extends DebouncingOnClickListener {
  final MyStreetDNAFragment$$ViewBinder binder;
  final MyStreetDNAFragment fragment;

  MyStreetDNABackClickListener(MyStreetDNAFragment$$ViewBinder binder, MyStreetDNAFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
