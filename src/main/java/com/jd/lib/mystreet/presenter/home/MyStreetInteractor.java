/*
 * Static helpers that read and write share state on the GeneDataStore singleton and report clicks
 * through JDMtaUtils with fixed event and page ids. isShowShareBtn returns the store's isDnaShown
 * value. The title given to setShareState is stored as dnaText, which getShareTitle reads back.
 * setShareState also writes the sharing flag to the store's feminine field, and clearState passes
 * the move value on to the store.
 */
package com.jd.lib.mystreet.presenter.home;

import android.content.Context;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.view.fragment.MyStreetDNAFragment;
import com.jd.lib.mystreet.view.MyStreetRecomFragment;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.utils.JDMtaUtils;

/**
 * Static helpers over the shared GeneDataStore singleton, plus click reporting for the My Street pages.
 */
public final class MyStreetInteractor extends BaseInteractor {

	@Override
	public void cancleIO() {

	}

	@Override
	public void clearState(int move) {
		GeneDataStore.getInstance().clearState(move);
	}

	public static boolean isShowShareBtn(){
		return GeneDataStore.getInstance().isDnaShown();
	}

	public static void setShareState(String shareTitle, boolean sharing) {
		GeneDataStore.getInstance().setDnaText(shareTitle);
		GeneDataStore.getInstance().feminine = sharing;
	}

	public static String getShareTitle() {
		return GeneDataStore.getInstance().getDnaText();
	}

	public static void reportHeadPictureClick(Context activity){
		JDMtaUtils.onClickWithPageId(activity, "MyStreet_HeadPicture", MyStreetRecomFragment.class.getName(), "MyStreet_Main");
	}

	public static void reportEnterRecomClick(Context activity){
		JDMtaUtils.onClickWithPageId(activity, "MyStreet_EnterPage", MyStreetRecomFragment.class.getName(), "MyStreet_Main");

	}

	public static void reportEnterDnaClick(Context activity){
		JDMtaUtils.onClickWithPageId(activity, "MyShopingDNA_EnterPage", MyStreetDNAFragment.class.getName(), "MyShoppingDNA_Main");
	}
}
