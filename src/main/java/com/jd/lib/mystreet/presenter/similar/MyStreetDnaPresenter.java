package com.jd.lib.mystreet.presenter.similar;

import android.app.Activity;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.presenter.home.DnaGeneInteractor;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.ui.NoopPagedListUI;
import com.jd.lib.mystreet.presenter.ui.PagedListUI;
import com.jd.lib.mystreet.view.fragment.MyStreetDNAFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.JDMtaUtils;

import java.util.List;

/**
 * Presenter for the DNA gene page. The gene data lives in the GeneDataStore singleton, not in this
 * presenter or its interactor.
 */
public final class MyStreetDnaPresenter extends BasePresenter<PagedListUI> {

	public MyStreetDnaPresenter() {

	}

	@Override
	protected IBaseUI createNullObject() {
		return new NoopPagedListUI();
	}
	
	@Override
	protected void onAttach(IBaseUI ui) {
		
	}

	@Override
	protected void onDetach(IBaseUI ui) {

	}

	@Override
	protected void onSuspend() {

	}

	@Override
	public void onEvent(BaseEvent event) {
		String eventType = event.getType();
		if ("MY_STREET_DNA_SET_DATA".equals(eventType)) {
			getUI().refresh();
		} else if ("MY_STREET_HOME_GET_GENE_FAIL".equals(eventType)) {
			getUI().hideContent();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {
		
	}
	
	public static void trackBottomArrow(Activity activity) {
		// The label is the current DNA tag from GeneDataStore.
		JDMtaUtils.onClickWithPageId(activity, "MyShopingDNA_BottomArrow", MyStreetDNAFragment.class.getName(), GeneDataStore.getInstance().getBottomArrowParam(),"MyShoppingDNA_Main");	
	}
	
	public final void onGeneClick(Activity activity, int currPosition) {
		List<PersonalGene> geneList = GeneDataStore.getInstance().getTagGenes();
		// The click is ignored unless the position is non-negative, below the UI's getTagCount()
		// and inside the recommendation list.
		if (currPosition >= 0 && currPosition < getUI().getTagCount() && currPosition < geneList.size() && !geneList.isEmpty()) {
			String dnaurl = GeneDataStore.getInstance().getSourceRid();
			PersonalGene gene = geneList.get(currPosition);
			// The label uses a 1-based position: gene 7 at index 0 with url u gives "7_1_u".
			JDMtaUtils.onClickWithPageId(activity, "MyShopingDNA_DNAtag", MyStreetDNAFragment.class.getName(), gene.geneId + "_" + (currPosition + 1) + "_" + dnaurl,"MyShoppingDNA_Main");
			// Only new genes move the UI to that page before navigating.
			if(gene.isNew){
				getUI().onNewGeneClicked(currPosition);
			}
			StreetNavigator.openGeneRecomList(activity, gene.geneId);
		}
	}
	
	public final void loadDnaData(BaseActivity activity) {
		model.loadDnaGene(activity);
	}
	
	/**
	 * Returns GeneDataStore's gene list, which is a different list from the recommendation list that
	 * onGeneClick indexes.
	 */
	public static List<PersonalGene> getGenes() {
		return GeneDataStore.getInstance().getGenes();
	}

	private DnaGeneInteractor model = new DnaGeneInteractor();

}
