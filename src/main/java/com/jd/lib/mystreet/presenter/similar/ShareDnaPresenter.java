/*
 * Builds a share dialog for the shopping DNA page from values in GeneDataStore, after recording a
 * share click. The MyStreetInteractor field is used only to clear state when the presenter
 * detaches.
 */
package com.jd.lib.mystreet.presenter.similar;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.presenter.home.MyStreetInteractor;
import com.jd.lib.mystreet.presenter.ui.EmptyUI;
import com.jd.lib.mystreet.presenter.ui.NoopEmptyUI;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.ShareInfo;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.ShareUtil;

/**
 * Presenter with no UI events. Sharing is static and reads everything from GeneDataStore.
 */
public final class ShareDnaPresenter extends BasePresenter<EmptyUI> {

	public ShareDnaPresenter() {

	}
	

	@Override
	protected IBaseUI createNullObject() {
		return new NoopEmptyUI();
	}
	
	@Override
	protected void onAttach(IBaseUI ui) {

	}

	@Override
	protected void onDetach(IBaseUI ui) {
		model.clearState(0);
	}

	@Override
	protected void onSuspend() {

	}

	@Override
	public void onEvent(BaseEvent event) {

	}

	@Override
	public void onEventMainThread(BaseEvent event) {

	}

	public static void shareDna(BaseActivity activity) {
		// A null or finishing activity shares nothing and records no click, since the dialog is
		// shown on that activity.
		if (activity != null && !activity.isFinishing()) {
			JDMtaUtils.onClickWithPageId(activity, "MyShopingDNA_Share", MyStreetAct.class.getName(), "","MyShoppingDNA_Main");
			String shareTitle = GeneDataStore.getInstance().getShareTitle();
			String shareSubTitle = GeneDataStore.getInstance().getShareUrl();
			String shareWXFriendsTitle = GeneDataStore.getInstance().getShareContent();
			String shareImage = GeneDataStore.getInstance().getShareImageUrl();
			// The plain text fills the share_dna_normal_text format with the title and the share
			// URL.
			String wqNormalText = activity.getString(R.string.share_dna_normal_text, shareTitle, shareSubTitle);
			// The share-content string fills both the second and third ShareInfo slots, and the
			// URL is passed as the subtitle; the last argument is null.
			ShareUtil.showShareDialog(activity, new ShareInfo(shareTitle, shareWXFriendsTitle, shareWXFriendsTitle, shareSubTitle, wqNormalText, "shareFromMyDna", shareImage, null));
		}
	}

	private MyStreetInteractor model = new MyStreetInteractor();

}
