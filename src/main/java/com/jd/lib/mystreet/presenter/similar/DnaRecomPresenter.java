/*
 * Presents a gene's recommendation list. loadRecomList passes the gene id and activity to a
 * GeneRecomInteractor, and the results come back as events that onEvent turns into UI calls.
 * createNullObject supplies a NoopBaseListUI as the presenter's null UI object. Slide tracking is
 * static and uses no presenter state.
 */
package com.jd.lib.mystreet.presenter.similar;

import android.content.Context;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.presenter.home.GeneRecomInteractor;
import com.jd.lib.mystreet.presenter.ui.BaseListUI;
import com.jd.lib.mystreet.presenter.ui.NoopBaseListUI;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.JDMtaUtils;

public final class DnaRecomPresenter extends BasePresenter<BaseListUI> {

	public DnaRecomPresenter() {
		
	}
	
	@Override
	protected IBaseUI createNullObject() {
		return new NoopBaseListUI();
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
		// The success event shows the empty view and the failure event shows the error view; any
		// other type is ignored.
		String eventType = event.getType();
		if ("DNA_RECOM_LIST_GET_RECOM_SUCC".equals(eventType)) {
			getUI().showEmpty();
		} else if ("DNA_RECOM_LIST_GET_RECOM_FAIL".equals(eventType)) {
			getUI().showError();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {
		
	}

	public final void loadRecomList(int geneId, BaseActivity activity) {
		model.loadRecomByGene(geneId, activity);
	}

	public static void trackSlideToNextTag(Context activity, PersonalGene gene, int position) {
		// A null gene records nothing. Otherwise the label is geneId_position, so gene 7 at
		// position 3 gives 7_3.
		if (gene != null) {
			JDMtaUtils.onClickWithPageId(activity, "DNARecommendProduct_SlideupToNextTag", "GeneRecomFragment", gene.geneId + "_" + position,
					"MyShoppingDNA_LabelMain");
		}
	}


	GeneRecomInteractor model = new GeneRecomInteractor();
}
