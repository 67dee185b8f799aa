package com.jd.lib.mystreet.view.fragment;

import android.widget.TextView;

import com.jd.lib.mystreet.presenter.similar.LatestRecomPresenter;

/**
 * Fills the DNA label with the street id that the presenter reads statically.
 */
final class MyStreetRecomDnaLabelRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomDnaLabelRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    MyStreetRecomFragment recomFragment = this.fragment;
    TextView textView = recomFragment.dnaLabel;
    // The returned presenter is not used. getMyStreetId is static.
    recomFragment.getPresenter();
    String myStreetId = LatestRecomPresenter.getMyStreetId();
    // dnaLabel must be bound, because it is dereferenced without a check.
    textView.setText(myStreetId);
  }
}
