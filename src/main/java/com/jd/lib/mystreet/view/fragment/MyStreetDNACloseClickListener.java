/*
 * Close listener that passes each debounced click and its view to the fragment's onClick; the
 * fragment decides what a close click does.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetDNACloseClickListener extends DebouncingOnClickListener {
  final MyStreetDNAFragment$$ViewBinder binder;
  final MyStreetDNAFragment fragment;

  MyStreetDNACloseClickListener(MyStreetDNAFragment$$ViewBinder binder, MyStreetDNAFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
