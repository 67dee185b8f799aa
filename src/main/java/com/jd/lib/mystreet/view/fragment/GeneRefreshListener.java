/*
 * Pull handler for a GeneFragment list: pulling down reloads the current gene through the
 * presenter, and pulling up hands control to the next gene.
 */
package com.jd.lib.mystreet.view.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.mystreet.presenter.DnaRecomPresenter;

final class GeneRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final GeneFragment fragment;

    GeneRefreshListener(GeneFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always asks the presenter, even when the cache already holds data, so a pull-down forces
     * fresh data.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.showProgress();
        fragment.getPresenter().loadNextTag((int) fragment.curGene.geneId, fragment.activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Ends the pull indicator first, so the list does not stay in its refreshing state while
        // the next gene is shown.
        if (fragment.refreshView != null) {
            fragment.refreshView.onRefreshComplete();
        }
        if (fragment.nextListener != null) {
            fragment.nextListener.onNextGene();
        }
        // Tracks the move with the next gene's position. For example, geneIndex 2 is reported as
        // 3. nextGene may be null here.
        DnaRecomPresenter.trackSlideUp(fragment.getActivity(), fragment.nextGene, fragment.geneIndex + 1);
    }
}
