/*
 * Supplies the two pages of a view pager: position 0 yields a PersonalGeneFragment and every other
 * position yields a RecomFragment.
 */
package com.jd.lib.mystreet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jd.lib.mystreet.view.fragment.PersonalGeneFragment;
import com.jd.lib.mystreet.view.fragment.RecomFragment;

public final class RecomPagerAdapter extends FragmentPagerAdapter {

    public PersonalGeneFragment firstFragment;
    public RecomFragment secondFragment;

    public RecomPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Each fragment is created lazily on first request and cached in a public field, so repeat
        // calls return the same instance and callers can reach both pages through these fields.
        if (position == 0) {
            if (firstFragment == null) {
                firstFragment = new PersonalGeneFragment();
            }

            return firstFragment;
        } else {
            if (secondFragment == null) {
                secondFragment = new RecomFragment();
            }

            return secondFragment;
        }
    }

    @Override
    public final int getCount() {

        return 2;
    }

}
