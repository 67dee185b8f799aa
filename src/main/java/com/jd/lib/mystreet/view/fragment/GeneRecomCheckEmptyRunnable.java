/*
 * Ends the refresh for the current gene, then sets up the adapter when that gene's cached
 * recommendation list has items, and otherwise shows the error tips.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import com.jd.lib.mystreet.presenter.home.GeneRecomInteractor;

final class GeneRecomCheckEmptyRunnable implements Runnable {
  final GeneRecomFragment fragment;

  GeneRecomCheckEmptyRunnable(GeneRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Does nothing unless the wrapper, the list and the tips are all bound.
    if (this.fragment.pullToRefreshListview != null && this.fragment.listView != null && this.fragment.loadingErrorTipsLayout != null) {
      this.fragment.pullToRefreshListview.onRefreshComplete();
      this.fragment.getPresenter();
      // A null list and an empty list both fall through to the error tips.
      if (GeneRecomInteractor.getCachedRecomList((int) this.fragment.curGene.geneId) != null) {
        this.fragment.getPresenter();
        if (!GeneRecomInteractor.getCachedRecomList((int) this.fragment.curGene.geneId).isEmpty()) {
          this.fragment.setupAdapter();
          return;
        }
      }
      this.fragment.loadingErrorTipsLayout.setVisibility(View.VISIBLE);
    }
  }
}
