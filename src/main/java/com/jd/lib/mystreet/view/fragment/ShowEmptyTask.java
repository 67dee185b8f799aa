/*
 * Posted task that ends the pull indicator, then shows the empty view when the gene's cache has no
 * data or binds the cached data otherwise.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import com.jd.lib.mystreet.interactor.RecomByGeneInteractor;

final class ShowEmptyTask implements Runnable {
    final GeneFragment fragment;

    ShowEmptyTask(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips everything once the views are released, so a result that arrives after
        // onDestroyView changes nothing.
        if (fragment.refreshView != null && fragment.listView != null && fragment.emptyView != null) {
            fragment.refreshView.onRefreshComplete();
            // The cache is checked again here because it can be filled between the presenter's
            // callback and this task running.
            if (RecomByGeneInteractor.getCachedRecom((int) fragment.curGene.geneId)== null
                    || RecomByGeneInteractor.getCachedRecom((int) fragment.curGene.geneId).isEmpty()) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.bindAdapter();
            }
        }
    }
}
