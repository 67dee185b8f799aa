/*
 * Forwards ViewPager page selections to MyStreetAct.onPageChanged with the selected index; scroll
 * progress and scroll state changes are ignored.
 */
package com.jd.lib.mystreet.view.activity;

import android.support.v4.view.ViewPager;

final class MyStreetPageListener implements ViewPager.OnPageChangeListener {
    final MyStreetAct activity;

    MyStreetPageListener(MyStreetAct activity) {
        this.activity = activity;
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The ViewPager calls this when a new page becomes selected, which can be before the scroll
     * animation settles.
     */
    public final void onPageSelected(int position) {
        this.activity.onPageChanged(position);
    }

    public final void onPageScrollStateChanged(int state) {
    }
}
