/*
 * Pages through a list of PersonalGene entries, one DnaRecomFragment per gene, each titled by its
 * gene's geneText. Each fragment is built from its own gene plus the gene after it, its position,
 * the three tag strings and the shared callback, all held from construction. Because
 * getItemPosition always reports POSITION_NONE, every notifyDataSetChanged drops and rebuilds all
 * pages.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.view.DnaRecomFragment;

import java.util.List;

public final class PersonalGeneFragmentAdapter extends FragmentStatePagerAdapter {
    private List<PersonalGene> personalGenes;
    private DnaRecomFragment.GeneFragmentCallback fragmentCallback;
    private String tag1;
    private String tag2;
    private String tag3;

    public PersonalGeneFragmentAdapter(FragmentManager fm, List<PersonalGene> genes, DnaRecomFragment.GeneFragmentCallback callback, String t1, String t2, String t3) {
        super(fm);
        this.personalGenes = genes;
        this.fragmentCallback = callback;
        this.tag1 = t1;
        this.tag2 = t2;
        this.tag3 = t3;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat each existing fragment as gone, so a data change
        // recreates pages instead of reusing stale ones.
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return personalGenes.get(position).geneText;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return personalGenes != null ? personalGenes.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        DnaRecomFragment fragment = null;
        // With 3 genes, position 0 gets (g0, g1) and position 1 gets (g1, g2), while the last,
        // position 2, gets (g2, null); a position outside 0 to count-1 returns null.
        if (position < getCount() - 1) {
            fragment = DnaRecomFragment.newInstance(personalGenes.get(position), personalGenes.get(position + 1), position, tag1, tag2, tag3);
            fragment.setGeneFragmentCallback(fragmentCallback);
        } else if (position == getCount() - 1) {
            fragment = DnaRecomFragment.newInstance(personalGenes.get(position), null, position, tag1, tag2, tag3);
            fragment.setGeneFragmentCallback(fragmentCallback);
        }
        return fragment;
    }

}
