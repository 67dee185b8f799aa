/*
 * Ends the pull-to-refresh of a DnaRecomFragment, then shows its empty view when the presenter
 * holds no recommended wares for the fragment's gene, or its recommendation list otherwise.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class CheckEmptyRunnable implements Runnable {
    final DnaRecomFragment fragment;

    CheckEmptyRunnable(DnaRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshLayout != null && fragment.recommendList != null && fragment.emptyView != null) {
            fragment.refreshLayout.onRefreshComplete();
            // A null ware list and an empty one are handled the same way: both show the empty
            // view.
            if (fragment.getPresenter().getRecomWares(fragment.gene.geneId) == null || fragment.getPresenter().getRecomWares(fragment.gene.geneId).isEmpty()) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.showRecommendList();
            }
        }
    }
}
