/*
 * Wires the activity's views into its fields: bind finds each required view by id, casts it into
 * the target field, and gives the share and back views click listeners built from this binder and
 * the target; unbind nulls the same four fields.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jd.lib.mystreet.R;

public class MyStreetAct$$ViewBinder<T extends MyStreetAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when this id is absent.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'share'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.titleRl, "field 'titleRl'");
    target.titleRl = finder.castView(view, R.id.titleRl, "field 'titleRl'");
    view = finder.findRequiredView(source, R.id.flipLayout, "field 'flipLayout'");
    target.flipLayout = finder.castView(view, R.id.flipLayout, "field 'flipLayout'");
    // The back view gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_left_img, "method 'backClick'");
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tvShare = null;
    target.titleRl = null;
    target.flipLayout = null;
  }
}
