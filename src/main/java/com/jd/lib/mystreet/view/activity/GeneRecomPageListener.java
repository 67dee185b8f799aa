/*
 * Callback handed to the gene fragments by GeneRecomSetupTask; when a fragment reports its data
 * loaded, it flags a pending scroll on the activity and moves the pager one page forward unless it
 * already shows the last gene.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.view.DnaRecomFragment;

final class GeneRecomPageListener implements DnaRecomFragment.GeneFragmentCallback {
    final GeneRecomSetupTask parent;

    GeneRecomPageListener(GeneRecomSetupTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onDataLoaded() {
        parent.activity.scrollPending = true;
        // Example: with 3 genes and current item 1, 1+1 != 3 so the pager moves to item 2; at item
        // 2, 3 == 3 and nothing moves. A null or empty gene list skips the move.
        if (parent.activity.getPresenter().getGenes() != null && !parent.activity.getPresenter().getGenes().isEmpty()
                && parent.activity.viewPager.getCurrentItem() + 1 != parent.activity.getPresenter().getGenes().size()) {
            parent.activity.viewPager.setCurrentItem(parent.activity.viewPager.getCurrentItem() + 1);
        }
    }
}
