/*
 * Two-page fragment adapter. Position 0 gives the shopping DNA fragment and any other position
 * gives the street recommend fragment. Each fragment is created on first request and then kept in
 * a public field, so later calls and outside callers reach the same instance.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jd.lib.mystreet.view.MyShoppingDnaFragment;
import com.jd.lib.mystreet.view.MyStreetRecomFragment;

public final class StreetPagerAdapter extends FragmentPagerAdapter {

    public MyShoppingDnaFragment firstFragment;
    public MyStreetRecomFragment secondFragment;

    public StreetPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            if (firstFragment == null) {
                firstFragment = new MyShoppingDnaFragment();
            }
            fragment = firstFragment;
        } else {
            if (secondFragment == null) {
                secondFragment = new MyStreetRecomFragment();
            }
            fragment = secondFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
