/*
 * Supplies one GeneFragment page per PersonalGene for a ViewPager, and uses the gene text as the
 * page title. Each fragment also receives the following gene, or null on the last page, plus the
 * shared NextGeneListener. A null list counts as zero pages.
 */
package com.jd.lib.mystreet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.view.fragment.GeneFragment;

import java.util.List;

public final class PersonalGenePagerAdapter extends FragmentStatePagerAdapter {
    private List<PersonalGene> geneList;
    private GeneFragment.NextGeneListener callback;

    public PersonalGenePagerAdapter(FragmentManager fm, final List<PersonalGene> personalGeneList,
                                    GeneFragment.NextGeneListener nextGeneListener) {
        super(fm);
        this.geneList = personalGeneList;
        this.callback = nextGeneListener;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed on
        // notifyDataSetChanged, so all fragments are rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return geneList.get(position).geneText;
    }

    @Override
    public final int getCount() {
        return null != geneList ? geneList.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {
        GeneFragment fragment = null;
        // With 3 genes, positions 0 and 1 get their successor as next, and position 2 gets null. A
        // position outside 0 to count-1 returns null.
        if (position < getCount() - 1) {
            fragment = GeneFragment.newInstance(geneList.get(position),
                    geneList.get(position + 1), position);
            fragment.setNextListener(callback);
        } else if( position == getCount() - 1 ) {
            fragment = GeneFragment.newInstance(geneList.get(position),
                    null, position);
            fragment.setNextListener(callback);
        }
        return fragment;
    }
}
