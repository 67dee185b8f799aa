/*
 * Pages through the fragments and titles passed in at construction, showing the fragment and the
 * title at each position's index. The constructor's arguments replace the default empty lists.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabFragmentAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list only, not the titles.
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 返回POSITION_NONE，notifyDataSetChanged时页面会重新创建
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // A missing title, whether the list is null or shorter than the fragments, is shown as an
        // empty string; with 3 fragments and 2 titles, page 2 has no title.
        if (titles != null && titles.size() > position) {
            title = titles.get(position);
        }
        return title;
    }
}
