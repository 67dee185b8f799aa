/*
 * Debounced handler for the title_left_img view, attached in SimilarRecomListActivity$$ViewBinder.
 * ButterKnife's DebouncingOnClickListener drops quick repeat clicks, and doClick calls the
 * activity's no-argument onClick.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SimilarBackClickListener extends DebouncingOnClickListener {
  final SimilarRecomListActivity$$ViewBinder viewBinder;
  final SimilarRecomListActivity activity;

  SimilarBackClickListener(SimilarRecomListActivity$$ViewBinder viewBinder, SimilarRecomListActivity activity) {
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
