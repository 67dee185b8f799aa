/*
 * Supplies one GeneRecomFragment per PersonalGene for a ViewPager, and titles each page with that
 * gene's text. Each fragment is given its own gene, the following gene (null for the last page),
 * its position, and the shared callback. setPersonalGenes swaps the whole list and calls
 * notifyDataSetChanged so the pager rebuilds its pages.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.view.fragment.GeneRecomFragment;

import java.util.List;

public final class GeneRecomPagerAdapter extends FragmentStatePagerAdapter{

	private List<PersonalGene> personalGenes;

	private GeneRecomFragment.GeneRecomCallback listener;
	public GeneRecomPagerAdapter(FragmentManager fm, List<PersonalGene> personalGenes,
								 GeneRecomFragment.GeneRecomCallback listener) {
		super(fm);
		this.personalGenes = personalGenes;
		this.listener = listener;
	}
	
	public final void setPersonalGenes(List<PersonalGene> personalGenes){
		this.personalGenes = personalGenes;
		notifyDataSetChanged();
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		return personalGenes.get(position).geneText;
	}

	@Override
	public final int getCount() {
		return personalGenes != null ? personalGenes.size() : 0;
	}

	@Override
	public final Fragment getItem(int position) {
		GeneRecomFragment geneRecomFragment = null;
		// With 3 genes, position 0 gets genes 0 and 1, and position 2 gets gene 2 and null. A
		// position outside 0..count-1 returns null.
		if (position < getCount() - 1) {
			//如果不是最后一页时
			geneRecomFragment = GeneRecomFragment.newInstance(personalGenes.get(position), personalGenes.get(position + 1), position);
			geneRecomFragment.setCallback(listener);
		} else if(position == getCount() - 1) {
			//如果是最后一页
			geneRecomFragment = GeneRecomFragment.newInstance(personalGenes.get(position), null, position);
			geneRecomFragment.setCallback(listener);
		}
		return geneRecomFragment;
	}
	
}
