/*
 * Callback passed to GeneRecomPagerAdapter. onRefresh sets pageLocked and moves the ViewPager one
 * page forward unless it is already on the last gene.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.view.fragment.GeneRecomFragment;

final class GenePageSelectedListener implements GeneRecomFragment.GeneRecomCallback {

    final InitGeneTabsRunnable parent;

    GenePageSelectedListener(InitGeneTabsRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onRefresh() {
        parent.activity.pageLocked = true;
        // With 3 genes, item 1 advances to 2, while item 2 gives 2+1 == 3 and stays.
        if (parent.activity.getPresenter().getGenes() != null && !parent.activity.getPresenter().getGenes().isEmpty() && (parent.activity.viewPager.getCurrentItem() + 1) != parent.activity.getPresenter().getGenes().size()) {
            parent.activity.viewPager.setCurrentItem(parent.activity.viewPager.getCurrentItem() + 1);
        }
    }
}
