/*
 * Opens the share dialog for the shopping DNA. shareDna tracks the click, then builds a ShareInfo
 * from the title, content, URL and image stored in the GeneDataStore singleton. The presenter
 * instance only holds a MyStreetTracker, whose state is cleared on detach; its event handlers do
 * nothing.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.interactor.MyStreetTracker;
import com.jd.lib.mystreet.presenter.ui.EmptyUI;
import com.jd.lib.mystreet.stub.NoopToastCallback;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.ShareInfo;
import com.jingdong.common.utils.ShareUtil;
import com.jingdong.jdsdk.mta.JDMtaUtils;

public final class SharePresenter extends BasePresenter<EmptyUI> {

    private MyStreetTracker interactor = new MyStreetTracker();

    @Override
    protected final IBaseUI createNullObject() {
        return new NoopToastCallback();
    }

    @Override
    protected final void onAttach(IBaseUI view) {

    }

    @Override
    protected final void onDetach(IBaseUI view) {
        interactor.clearState(0);
    }

    @Override
    protected final void onSuspend() {

    }

    public final void onEvent(BaseEvent event) {
    }

    public final void onEventMainThread(BaseEvent event) {


    }

    public final static void shareDna(BaseActivity baseActivity) {
        // A null or finishing activity skips both the tracking and the dialog.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        JDMtaUtils.onClickWithPageId(baseActivity, "MyShopingDNA_Share", MyStreetAct.class.getName() ,
                "" ,  "MyShoppingDNA_Main");
        // The share title and URL are formatted into the share_dna_normal_text resource, and the
        // result is passed as its own ShareInfo argument; the share content fills two of the
        // earlier arguments.
        String shareTitle = baseActivity.getString(R.string.share_dna_normal_text, GeneDataStore.getInstance().getShareTitle(), GeneDataStore.getInstance().getShareUrl());
        ShareInfo shareInfo = new ShareInfo(GeneDataStore.getInstance().getShareTitle(), GeneDataStore.getInstance().getShareContent(), GeneDataStore.getInstance().getShareContent(),
                GeneDataStore.getInstance().getShareUrl(), shareTitle, "shareFromMyDna", GeneDataStore.getInstance().getShareImageUrl(), null);
        ShareUtil.showShareDialog(baseActivity, shareInfo);
    }
}
