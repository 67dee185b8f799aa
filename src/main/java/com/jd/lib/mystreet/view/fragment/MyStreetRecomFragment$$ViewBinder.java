/*
 * Attaches the recommendation fragment's views from its layout by id, casting each one to its
 * field's type. Clicks on the avatar, the user area and imageToTop go to onClick(View), and clicks
 * on the retry button go to the no-argument onClick(). unbind nulls the same twelve fields, but
 * the listeners stay on the views.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jd.lib.mystreet.R;

public class MyStreetRecomFragment$$ViewBinder<T extends com.jd.lib.mystreet.view.fragment.MyStreetRecomFragment> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted description and stops binding at that
   * point.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // avatar and user_content both call the same onClick, which sends each of them to page 0.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.dna_label, "field 'dnaLabel'");
    target.dnaLabel = finder.castView(view, R.id.dna_label, "field 'dnaLabel'");
    view = finder.findRequiredView(source, R.id.user_content, "field 'userContent' and method 'onClick'");
    target.userContent = finder.castView(view, R.id.user_content, "field 'userContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.imageToTop, "field 'imageToTop' and method 'onClick'");
    target.imageToTop = finder.castView(view, R.id.imageToTop, "field 'imageToTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with the list id must be a MyStreetRecomInnerView; otherwise castView fails and
    // names the field mListView.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.loading_error_tips_layout, "field 'loadingErrorTipsLayout'");
    target.loadingErrorTipsLayout = view;
    // Stored as a plain View and wired to the overload with no parameters, which reloads the
    // latest recommendations whatever dataLoaded says.
    view = finder.findRequiredView(source, R.id.loading_error_but, "field 'loadingErrorBut' and method 'onClick'");
    target.loadingErrorBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
  }

  /**
   * After this, the fields are null while the listeners on the old views still point at the
   * target.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.username = null;
    target.level = null;
    target.dnaLabel = null;
    target.userContent = null;
    target.header = null;
    target.arrow = null;
    target.imageToTop = null;
    target.mListView = null;
    target.loadingErrorTipsLayout = null;
    target.loadingErrorBut = null;
    target.bar = null;
  }
}
