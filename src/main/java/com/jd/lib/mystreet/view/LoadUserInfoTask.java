package com.jd.lib.mystreet.view;

import android.widget.TextView;

import com.jd.lib.mystreet.presenter.MyStreetPresenter;

/**
 * Fills the DNA label with the gene info that the presenter reads statically.
 */
final class LoadUserInfoTask implements Runnable {
  final MyStreetRecomFragment fragment;

  LoadUserInfoTask(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    MyStreetRecomFragment recomFragment = this.fragment;
    TextView textView = recomFragment.dnaLabelView;
    // The returned presenter is not used. getGeneInfo is static.
    recomFragment.getPresenter();
    // The gene info is shown as returned. A null value leaves the label empty, because TextView
    // treats null text as empty.
    String myStreetId = MyStreetPresenter.getGeneInfo();
    // dnaLabelView must be bound, because it is dereferenced without a check.
    textView.setText(myStreetId);
  }
}
