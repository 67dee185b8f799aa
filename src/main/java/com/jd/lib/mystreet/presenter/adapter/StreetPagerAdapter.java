/*
 * Supplies the two pages of a ViewPager. Position 0 is the DNA fragment and every other position
 * is the recommendation fragment. Each fragment is created on first request and kept in a public
 * field, so callers can reach the same instances later.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jd.lib.mystreet.view.fragment.MyStreetDNAFragment;
import com.jd.lib.mystreet.view.MyStreetRecomFragment;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;

public final class StreetPagerAdapter extends FragmentPagerAdapter {
    public MyStreetDNAFragment dnaFragment;
    public MyStreetRecomFragment recomFragment;

    public StreetPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        MvpBaseFragment fragment;
        // Any position other than 0 returns the recommendation fragment; getCount keeps positions
        // to 0 and 1.
        if (position == 0) {
            if (dnaFragment == null) {
                dnaFragment = new MyStreetDNAFragment();
            }
            fragment = dnaFragment;
        } else {
            if (recomFragment == null) {
                recomFragment = new MyStreetRecomFragment();
            }
            fragment = recomFragment;
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // Fixed at two, matching the two cached fragments; adding a page needs a new branch in
        // getItem as well.
        return 2;
    }
}
