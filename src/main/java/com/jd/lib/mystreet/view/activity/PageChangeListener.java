/*
 * Forwards ViewPager page selection to MyStreetAct.onTabSelected with the selected page index.
 * Scroll progress and scroll-state callbacks are ignored.
 */
package com.jd.lib.mystreet.view.activity;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final MyStreetAct activity;

    PageChangeListener(MyStreetAct activity) {
        this.activity = activity;
    }

    /**
     * Left empty because only the settled page is acted on.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int index) {
        this.activity.onTabSelected(index);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
