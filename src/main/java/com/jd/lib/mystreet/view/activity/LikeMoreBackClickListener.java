/*
 * Bound by LikeMoreActivity's view binder. ButterKnife's DebouncingOnClickListener drops quick
 * repeat clicks before doClick, which passes the clicked view itself on to the activity.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back click for LikeMoreActivity. It calls onClick(View).
 */
final class LikeMoreBackClickListener extends DebouncingOnClickListener {
  final LikeMoreActivity$$ViewBinder viewBinder;
  final LikeMoreActivity activity;

  LikeMoreBackClickListener(LikeMoreActivity$$ViewBinder viewBinder, LikeMoreActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    {
      activity.onClick(view);
    }
  }
}
