/*
 * Handles both pull directions of the gene list. Pulling down shows progress and reloads the
 * current gene's recommendations. Pulling up ends the refresh, tells the callback to refresh and
 * records a slide to the next gene.
 */
package com.jd.lib.mystreet.view.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.mystreet.presenter.similar.DnaRecomPresenter;

final class GeneRecomRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final GeneRecomFragment fragment;

    GeneRecomRefreshListener(GeneRecomFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Progress is shown before the presenter call, so it is already visible while the load
        // runs.
        fragment.showProgress();
        ((DnaRecomPresenter) fragment.getPresenter()).loadRecomList((int) fragment.curGene.geneId, fragment.activity);
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Nothing is loaded on pull-up, so the refresh is ended at once and the list is not left
        // in its refreshing state.
        if (fragment.pullToRefreshListview != null)
            fragment.pullToRefreshListview.onRefreshComplete();
        if (fragment.callback != null) {
            fragment.callback.onRefresh();
        }
        fragment.getPresenter();
        // The tracked index is the next one. Example: a geneIndex of 2 reports 3.
        DnaRecomPresenter.trackSlideToNextTag(fragment.getActivity(),
                fragment.nextGene,
                fragment.geneIndex + 1);
    }
}
