/*
 * Runnable that wires the gene recommendation screen: it builds the fragment pager adapter from
 * the presenter's current genes, attaches it to the pager and tab strip, and registers the
 * activity as page change, tab click and tab reselect listener. Only after that does it ask the
 * presenter to load genes.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.recommend.adapter.PersonalGeneFragmentAdapter;

import java.util.List;

final class GeneRecomSetupTask implements Runnable {
    final GeneRecomListActivity activity;

    GeneRecomSetupTask(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<PersonalGene> genes = activity.getPresenter().getGenes();
        // The adapter gets a GeneRecomPageListener bound to this task, so fragment load events
        // reach the activity through this task's activity field.
        activity.pagerAdapter = new PersonalGeneFragmentAdapter(activity.getSupportFragmentManager(), genes, new GeneRecomPageListener(this), activity.genderCode, activity.skus, activity.geneType);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.tabStrip.setViewPager(activity.viewPager);
        activity.tabStrip.setOnPageChangeListener(activity);
        activity.tabStrip.onTabClickListener = activity;
        activity.tabStrip.setOnTabReselectedListener(activity);
        activity.getPresenter().loadGenes();
    }
}
