/*
 * Static helpers that My Street screens call without holding an interactor. DNA state reads and
 * writes go to the GeneDataStore singleton, and requestData starts a new DnaGeneInteractor whose
 * results land in that same store. The track methods send click events tagged with a fragment
 * class name and a page name.
 */
package com.jd.lib.mystreet.interactor;

import android.content.Context;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.view.MyShoppingDnaFragment;
import com.jd.lib.mystreet.view.MyStreetRecomFragment;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * Static facade over the GeneDataStore singleton, plus click tracking and the DNA gene request;
 * only clearState uses the instance.
 */
public final class MyStreetTracker extends BaseInteractor {
	
	public static boolean isDnaShown() {
		return GeneDataStore.getInstance().isDnaShown();
	}
	
	public static void setDnaValue(String dna, boolean isFeminine) {
		GeneDataStore.getInstance().setDnaText(dna);
		// The text goes through a setter, while the feminine flag is written straight to the
		// store's field.
		GeneDataStore.getInstance().feminine = isFeminine;
	}
	
	public static String getDnaText() {
		return GeneDataStore.getInstance().getDnaText();
	}

	public static void requestData(BaseActivity activity) {
		// A new interactor is made on each call, and the result arrives only as events from it,
		// not as a return value.
		new DnaGeneInteractor().requestGene(activity);
	}

	public static void trackHeadPictureClick(Context context) {
		// Each click sends its event id, the fragment class name as the page and a page name, all
		// through JDMtaUtils.onClickWithPageId.
		JDMtaUtils.onClickWithPageId(context, "MyStreet_HeadPicture",
				MyStreetRecomFragment.class.getName(), "MyStreet_Main");
	}

	public static void trackEnterPageClick(Context context) {
		JDMtaUtils.onClickWithPageId(context, "MyStreet_EnterPage", MyStreetRecomFragment.class.getName(), "MyStreet_Main");
	}

	public static void trackShoppingDnaClick(Context context) {
		JDMtaUtils.onClickWithPageId(context, "MyShopingDNA_EnterPage", MyShoppingDnaFragment.class.getName(), "MyShoppingDNA_Main");
	}

	@Override
	public void cancleIO() {
		
	}

	@Override
	public void clearState(int pageID) {
		// The store is a shared singleton, so this clears the state for every caller, not just
		// this instance.
		GeneDataStore.getInstance().clearState(pageID);
	}
	
}
