/*
 * Drives the list of personal genes shown with their recommendations, backed by a
 * PersonalGeneInteractor that holds the genes and the selected id. loadGenes reads the originating
 * gene id from the intent, stores it as the selection and starts the load. Results arrive as
 * events that map to the empty or error views. The tracking methods index getGenes() by position,
 * so they rely on the list having been loaded.
 */
package com.jd.lib.mystreet.presenter.similar;

import android.content.Context;
import android.content.Intent;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.presenter.home.PersonalGeneInteractor;
import com.jd.lib.mystreet.presenter.ui.NoopRecomListUI;
import com.jd.lib.mystreet.presenter.ui.RecomListUI;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.Log;

import java.util.List;

public class GeneRecomListPresenter extends BasePresenter<RecomListUI> {
	
	public GeneRecomListPresenter() {
		
	}

	@Override
	protected IBaseUI createNullObject() {
		return new NoopRecomListUI();
	}
	
	@Override
	protected void onAttach(IBaseUI ui) {
		
	}

	@Override
	protected void onDetach(IBaseUI ui) {
		// Detaching calls clearState(0) on the interactor; onSuspend only hides progress and
		// leaves that state alone.
		model.clearState(0);
	}

	@Override
	protected void onSuspend() {
		getUI().hideProgress();
	}
	
	@Override
	public boolean handleIntent(Intent intent) {
		return super.handleIntent(intent);
	}
	
	@Override
	public void onEvent(BaseEvent event) {
		String eventType = event.getType();
		if ("DNA_RECOM_LIST_GET_GENES_SUCC".equals(eventType)) {
			getUI().showEmpty();
		} else if ("DNA_RECOM_LIST_GET_GENES_FAIL".equals(eventType)) {
			getUI().showError();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {
		
	}

	public final void loadGenes(Intent intent, BaseActivity activity) {
        // A null intent loads nothing. The navigators pass "fromGeneId" as a String; if it is
        // missing or not a number, -1 becomes the selected id.
        if(intent != null){
            // The selection is set before loadGenes so that the load runs with it.
            model.setSelectedGeneId(readFromGeneId(intent));
            model.loadGenes(activity);
        }
	}

	public final void trackGeneSlide(Context activity, int geneId, int positon) {
		// A position outside getGenes(), or a null list, throws while the label is built. The
		// catch keeps tracking from crashing and logs only when Log.D is on. The label is
		// fromId_geneId_position, so 5, gene 9 and position 2 give 5_9_2.
		try {
		JDMtaUtils.onClickWithPageId(activity, "DNARecommendProduct_SlideToDNATag", "GeneRecomListActivity", geneId + "_" + getGenes().get(positon).geneId + "_"
				+ positon, "MyShoppingDNA_LabelMain");
		} catch (Exception e) {
			if(Log.D){
				Log.e(GeneRecomListPresenter.class.getSimpleName(), e.toString());
			}
		}
	}

	public final void trackTopGeneTag(Context activity, int position) {
		try {
			JDMtaUtils.onClickWithPageId(activity, "DNARecommendProduct_TopDNATag", "GeneRecomListActivity", getGenes().get(position).geneId + "_" + position,
					"MyShoppingDNA_LabelMain");
		} catch (Exception e) {
			if (Log.D) {
				Log.e(GeneRecomListPresenter.class.getSimpleName(), e.toString());
			}
		}
	}


	public final List<PersonalGene> getGenes() {
		return model.getGenes();
	}

	public final boolean hasMoreGenes() {
		// Answers with the interactor's loaded flag; refreshGenes sets that flag through
		// markLoaded.
		return model.isLoaded();
	}

	public final void refreshGenes() {
		model.markLoaded();
	}


	private PersonalGeneInteractor model = new PersonalGeneInteractor();

	private static int readFromGeneId(Intent intent) {
		try {
			// The id is parsed from a String extra. parseInt throws NumberFormatException both for
			// null and for text such as "abc", so both cases reach the catch.
			return Integer.parseInt(intent.getStringExtra("fromGeneId"));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

}
