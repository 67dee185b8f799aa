/*
 * Click listener for the avatar; it passes each debounced click to the fragment's onClick with the
 * clicked view, and the fragment tells sources apart by that view.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetDNAAvatarClickListener extends DebouncingOnClickListener {
  final MyStreetDNAFragment$$ViewBinder binder;
  final MyStreetDNAFragment fragment;

  MyStreetDNAAvatarClickListener(MyStreetDNAFragment$$ViewBinder binder, MyStreetDNAFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
