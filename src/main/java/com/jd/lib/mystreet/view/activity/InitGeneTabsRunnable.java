/*
 * Sets up the gene tabs of GeneRecomListActivity. It builds a GeneRecomPagerAdapter over the
 * presenter's genes, attaches it to the ViewPager, and links the tab strip to that pager with the
 * activity as tab click and page change listener. Only then does it ask the presenter to refresh
 * genes.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.presenter.adapter.GeneRecomPagerAdapter;

final class InitGeneTabsRunnable implements Runnable {

    final GeneRecomListActivity activity;

    InitGeneTabsRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adapter = new GeneRecomPagerAdapter(activity.getSupportFragmentManager(), activity.getPresenter().getGenes(), new GenePageSelectedListener(this));
        activity.viewPager.setAdapter(activity.adapter);
        activity.tabs.setTextColor(activity.getResources().getColorStateList(R.color.gene_strip_text_color));
        activity.tabs.setViewPager(activity.viewPager);
        activity.tabs.tabClickListener = activity;
        activity.tabs.setOnPageChangeListener(activity);
        activity.getPresenter().refreshGenes();
    }
}
