/*
 * Presenter for a gene list UI. It asks GeneInteractor2 to fetch genes, and it reacts to bus
 * events by hiding content on failure or refreshing when data is set. Gene data is read from the
 * GeneDataStore singleton rather than kept here. A tag click is tracked with JDMtaUtils and then
 * opens that gene's recommendation list; a bottom arrow click is only tracked.
 */
package com.jd.lib.mystreet.presenter;

import android.app.Activity;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.interactor.GeneInteractor2;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.presenter.ui.NoopPagedListUI;
import com.jd.lib.mystreet.presenter.ui.PagedListUI;
import com.jd.lib.mystreet.view.fragment.PersonalGeneFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

/**
 * 基因列表
 */
public final class DnaHomePresenter extends BasePresenter<PagedListUI> {

	private GeneInteractor2 interactor;

	public DnaHomePresenter() {
		super();

		interactor = new GeneInteractor2();
	}

	@Override
	protected final IBaseUI createNullObject() {
		return new NoopPagedListUI();
	}

	@Override
	protected final void onAttach(IBaseUI ui) {
	}

	@Override
	protected final void onDetach(IBaseUI ui) {
	}

	@Override
	protected final void onSuspend() {
	}

	@Override
	public final void onEvent(BaseEvent event) {
		String type = event.getType();
		// Event types other than these two are ignored.
		switch (type) {
		case "MY_STREET_HOME_GET_GENE_FAIL":
			getUI().hideContent();
			break;
		case "MY_STREET_DNA_SET_DATA":
			getUI().refresh();
			break;
		}
	}

	@Override
	public final void onEventMainThread(BaseEvent event) {
	}

	/**
	 * 刷新DNA状态
	 */
	public final void refreshDna(BaseActivity activity) {
		interactor.requestGene(activity);
	}

	/**
	 * MTA
	 */
	public static void onBottomArrowClick(Activity context) {
		JDMtaUtils
				.onClickWithPageId(context, "MyShopingDNA_BottomArrow",
						PersonalGeneFragment.class.getName(), GeneDataStore.getInstance().getBottomArrowParam(),"MyShoppingDNA_Main");
	}

	/**
	 * 点击基因标签
	 */
	public final void onGeneClick(Activity context, int index) {
		List<PersonalGene> list = GeneDataStore.getInstance().getTagGenes();

		// The index must fit both the UI's tag count and the store list. For example, with 5 tags
		// shown and 3 genes stored, index 3 returns without tracking or navigating.
		if (index < 0 || index >= getUI().getTagCount() || index >= list.size() ||  list.isEmpty()) {
			return;
		}

		String pageName = PersonalGeneFragment.class.getName();
		String fragmentName = GeneDataStore.getInstance().getSourceRid();
		PersonalGene gene = list.get(index);
		// The event value is geneId_position_sourceRid, with a 1-based position; e.g. gene 42 at
		// index 0 gives "42_1_" followed by the rid.
		JDMtaUtils.onClickWithPageId(context, "MyShopingDNA_DNAtag",
				pageName, gene.geneId + "_" + (index + 1) + "_"
						+ fragmentName, "MyShoppingDNA_Main");

		// For a new gene the UI is told first, then navigation still happens.
		if (gene.isNew) {
			getUI().onNewGeneClicked(index);
		}

		StreetNavigator.openGeneRecomList(context, gene.geneId);
	}
	
	/**
	 * Returns whatever list the store holds; nothing is loaded here.
	 */
	public static List<PersonalGene> getGeneList(){
		return GeneDataStore.getInstance().getGenes();
	}
}
