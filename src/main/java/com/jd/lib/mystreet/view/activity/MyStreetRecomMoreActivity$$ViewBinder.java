/*
 * Binds the error tips layout into its field and attaches click listeners to the back and reload
 * buttons; unbind clears only that field, since no field holds either button.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jd.lib.mystreet.R;

public class MyStreetRecomMoreActivity$$ViewBinder<T extends MyStreetRecomMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Stored without a cast, so the field's type accepts a plain View.
    target.errorTipsLayout = finder.findRequiredView(source, R.id.loading_error_tips_layout, "field 'errorTipsLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new RecomBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.loading_error_but, "method 'reLoadData'");
    view.setOnClickListener(new ReloadClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.errorTipsLayout = null;
  }
}
