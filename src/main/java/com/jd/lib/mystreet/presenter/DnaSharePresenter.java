/*
 * Presenter whose share method tracks a click and then opens the share dialog. The title, content,
 * URL and image all come from the GeneDataStore singleton. The share text is a string resource
 * formatted with the title and URL. Detaching clears the MyStreetInteractor state with lifecycle
 * 0; the other hooks and both event handlers do nothing.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.interactor.MyStreetInteractor;
import com.jd.lib.mystreet.presenter.ui.EmptyUI;
import com.jd.lib.mystreet.presenter.ui.NoopEmptyUI;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.ShareInfo;
import com.jingdong.common.utils.ShareUtil;
import com.jingdong.jdsdk.mta.JDMtaUtils;

public final class DnaSharePresenter extends BasePresenter<EmptyUI> {

	private MyStreetInteractor interactor;
	
	public DnaSharePresenter() {
		super();

		interactor = new MyStreetInteractor();
	}

	@Override
	protected final IBaseUI createNullObject() {
		return new NoopEmptyUI();
	}

	@Override
	protected final void onAttach(IBaseUI ui) {
	}

	@Override
	protected final void onDetach(IBaseUI ui) {
		// State is cleared only on detach; suspend and attach leave it alone.
		interactor.clearState(0);
	}

	@Override
	public final void onEvent(BaseEvent event) {
	}

	@Override
	public final void onEventMainThread(BaseEvent event) {
	}

	@Override
	protected final void onSuspend() {
	}
	
	public static void share(BaseActivity activity) {

		// Returns quietly for a null or finishing activity, so neither the tracking nor the dialog
		// happens.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		JDMtaUtils.onClickWithPageId(activity, "MyShopingDNA_Share", MyStreetAct.class.getName(), "","MyShoppingDNA_Main");
		// 分享文案
		String text = activity.getString(MyStreetResources.string.share_dna_text, GeneDataStore.getInstance().getShareTitle(),
				GeneDataStore.getInstance().getShareUrl());

		// The share content fills two arguments in a row, the formatted text goes after the URL,
		// and the last argument is null.
		ShareInfo shareInfo = new ShareInfo(GeneDataStore.getInstance().getShareTitle(),
				GeneDataStore.getInstance().getShareContent(), GeneDataStore.getInstance().getShareContent(),
				GeneDataStore.getInstance().getShareUrl(), text,
				"shareFromMyDna",
				GeneDataStore.getInstance().getShareImageUrl(), null);

		ShareUtil.showShareDialog(activity, shareInfo);
	}
}
