/*
 * Reload listener: unlike the other DNA listeners, it calls the fragment's loadData directly and
 * ignores the clicked view.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyStreetDNALoadDataClickListener extends DebouncingOnClickListener {
  final MyStreetDNAFragment$$ViewBinder binder;
  final MyStreetDNAFragment fragment;

  MyStreetDNALoadDataClickListener(MyStreetDNAFragment$$ViewBinder binder, MyStreetDNAFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.loadData();
  }
}
