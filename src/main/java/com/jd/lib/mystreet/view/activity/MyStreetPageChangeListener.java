/*
 * Pager listener for MyStreetAct that forwards only page selection to onPageChanged; scroll
 * progress and scroll state changes are ignored.
 */
package com.jd.lib.mystreet.view.activity;

import android.support.v4.view.ViewPager;

final class MyStreetPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyStreetAct activity;

    MyStreetPageChangeListener(MyStreetAct activity) {
        this.activity = activity;
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void onPageSelected(int position) {
        // Receives the index of the newly selected page.
        activity.onPageChanged(position);
    }

    public final void onPageScrollStateChanged(int state) {
    }
}
