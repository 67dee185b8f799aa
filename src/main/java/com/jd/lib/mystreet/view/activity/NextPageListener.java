/*
 * Moves the gene pager of GeneRecomListActivity to the next page when a GeneFragment asks for the
 * next gene. It reaches the activity through the GeneRecomInitRunnable that created it.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.view.fragment.GeneFragment;

final class NextPageListener implements GeneFragment.NextGeneListener {
    final GeneRecomInitRunnable initRunnable;

    NextPageListener(GeneRecomInitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    public final void onNextGene() {
        this.initRunnable.activity.pendingSwitch = true;
        // pendingSwitch is set on every call, but the page only advances when the gene list is
        // non-empty and the current page is not the last. For example, with 5 genes on index 4, 4
        // + 1 equals the size, so the page stays put.
        if (initRunnable.activity.getPresenter().getGenes() != null
                && !initRunnable.activity.getPresenter().getGenes().isEmpty()
                && this.initRunnable.activity.viewPager.getCurrentItem() + 1 != initRunnable.activity.getPresenter().getGenes().size()) {
            this.initRunnable.activity.viewPager.setCurrentItem(this.initRunnable.activity.viewPager.getCurrentItem() + 1);
        }

    }
}
