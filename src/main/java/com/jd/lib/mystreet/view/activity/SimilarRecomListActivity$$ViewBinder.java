/*
 * Binds SimilarRecomListActivity's views: bind looks up listview and bar, casts them into the
 * activity's fields and attaches a SimilarBackClickListener to title_left_img. unbind clears those
 * two fields.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jd.lib.mystreet.R;

public class SimilarRecomListActivity$$ViewBinder<T extends SimilarRecomListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if a view with the id is missing, so the layout must contain all
    // three ids.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.title_left_img, "method 'onClick'");
    view.setOnClickListener(new SimilarBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.bar = null;
  }
}
