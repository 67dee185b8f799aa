/*
 * Wires up the gene pager of GeneRecomListActivity and then starts loading genes. The adapter is
 * built from the presenter's current genes and a NextPageListener that reaches the activity
 * through this runnable. The tab strip is bound to the pager only after the pager has its adapter,
 * and the activity receives tab clicks and page changes.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.adapter.PersonalGenePagerAdapter;

final class GeneRecomInitRunnable implements Runnable {
    final GeneRecomListActivity activity;

    GeneRecomInitRunnable(GeneRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.adapter = new PersonalGenePagerAdapter(this.activity.getSupportFragmentManager(), this.activity.getPresenter().getGenes(), new NextPageListener(this));
        this.activity.viewPager.setAdapter(this.activity.adapter);
        this.activity.tabStrip.setTextColor(this.activity.getResources().getColorStateList(MyStreetResources.color.tab_text_color));
        this.activity.tabStrip.setViewPager(this.activity.viewPager);
        this.activity.tabStrip.onTabClickListener = this.activity;
        this.activity.tabStrip.setOnPageChangeListener(this.activity);
        // Loading is started last, so results arrive into an adapter, pager and tab strip that are
        // already connected.
        this.activity.getPresenter().loadGenes();
    }
}
