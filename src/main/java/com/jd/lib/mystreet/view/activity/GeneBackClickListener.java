/*
 * Debounced click handler bound by GeneRecomListActivity's view binder. ButterKnife's
 * DebouncingOnClickListener drops quick repeat clicks and calls doClick, which forwards to the
 * activity's backClick.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GeneBackClickListener extends DebouncingOnClickListener {
  final GeneRecomListActivity$$ViewBinder viewBinder;
  final GeneRecomListActivity activity;

  GeneBackClickListener(GeneRecomListActivity$$ViewBinder viewBinder, GeneRecomListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    {
      activity.backClick();
    }
  }
}
