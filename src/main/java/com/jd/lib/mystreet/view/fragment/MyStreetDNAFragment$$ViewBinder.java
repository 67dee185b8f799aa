/*
 * Attaches the fragment's views from its inflated layout. Each required view is looked up by id,
 * cast to its field's type and stored. Clicks on the eight gene labels and the bottom bar are
 * routed to the fragment's onClick, and clicks on the retry button to loadData. bind must run
 * before the fragment reads any of these fields; unbind clears them again but leaves the listeners
 * on the views.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jd.lib.mystreet.R;

public class MyStreetDNAFragment$$ViewBinder<T extends com.jd.lib.mystreet.view.fragment.MyStreetDNAFragment> implements ViewBinder<T> {
  /**
   * Looks up every view from source in order. findRequiredView fails with the quoted description
   * when an id is missing, so one absent view stops binding at that point and leaves all later
   * fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.upArrow, "field 'upArrow'");
    target.upArrow = finder.castView(view, R.id.upArrow, "field 'upArrow'");
    view = finder.findRequiredView(source, R.id.mainTitle, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitle, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.circles, "field 'circles'");
    // circles and loadingErrorTipsLayout are plain View fields, so they are stored without a cast.
    target.circles = view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // bottomLL is both stored and clickable, and the description names both uses so a failed
    // lookup reports both.
    view = finder.findRequiredView(source, R.id.bottomLL, "field 'bottomLL' and method 'onClick'");
    target.bottomLL = finder.castView(view, R.id.bottomLL, "field 'bottomLL'");
    // The debouncing listener drops a second click that arrives before its re-enable, posted to
    // the main thread, has run, so a quick double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.loading_error_tips_layout, "field 'loadingErrorTipsLayout'");
    target.loadingErrorTipsLayout = view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    // The eight gene labels get listeners here but no field of their own; all share onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.dna1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna6, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna7, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dna8, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The retry button calls loadData, which only reloads the parts whose loaded flags are still
    // false.
    view = finder.findRequiredView(source, R.id.loading_error_but, "method 'loadData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.loadData();
      }
    });
    // Collects the same eight labels again into dnas. Argument order sets the array index, so dna1
    // is index 0 and dna8 is index 7, the same numbering onClick passes to onGeneClick.
    target.dnas = Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.dna1, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna2, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna3, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna4, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna5, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna6, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna7, "field 'dnas'"), (TextView) finder.findRequiredView(source, R.id.dna8, "field 'dnas'"));
    // redDots follows the same order, so redDots[i] shares index i with dnas[i] for i from 0 to 7.
    target.redDots = Finder.arrayOf((View) finder.findRequiredView(source, R.id.red_dot1, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot2, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot3, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot4, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot5, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot6, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot7, "field 'redDots'"), (View) finder.findRequiredView(source, R.id.red_dot8, "field 'redDots'"));
  }

  /**
   * Clears only the fields. After this, getTagCount returns 0 because redDots is null.
   */
  @Override public void unbind(T target) {
    target.upArrow = null;
    target.mainTitle = null;
    target.circles = null;
    target.avatar = null;
    target.bottomLL = null;
    target.loadingErrorTipsLayout = null;
    target.bar = null;
    target.dnas = null;
    target.redDots = null;
  }
}
