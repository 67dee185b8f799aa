/*
 * Debounced click handler bound by GeneRecomListActivity's view binder. ButterKnife's
 * DebouncingOnClickListener drops quick repeat clicks, and doClick calls the activity's
 * no-argument onClick.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RetryBackClickListener extends DebouncingOnClickListener {
  final GeneRecomListActivity$$ViewBinder viewBinder;
  final GeneRecomListActivity activity;

  RetryBackClickListener(GeneRecomListActivity$$ViewBinder viewBinder, GeneRecomListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    {
      activity.onClick();
    }
  }
}
