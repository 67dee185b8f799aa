/*
 * Presenter for the screen of more recommendations. setRecomParams stores the seed, action type,
 * skus and timeline in a RecomInteractor, and loadRecomMore later reads them back to send the
 * request, so the params must be set first. onEvent maps the loading, goods, shop and failure
 * events to view calls. On detach the interactor's IO is cancelled before its state is cleared, so
 * its postEvent calls go silent. Click tracking is done by static helpers.
 */
package com.jd.lib.mystreet.presenter;

import android.app.Activity;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.interactor.RecomInteractor;
import com.jd.lib.mystreet.stub.NullRecomMoreView;
import com.jd.lib.mystreet.stub.RecomMoreView;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

public final class RecomMorePresenter extends BasePresenter<RecomMoreView> {

	private RecomInteractor interactor = new RecomInteractor();

	@Override
	protected final IBaseUI createNullObject() {
		return new NullRecomMoreView();
	}

	@Override
	protected final void onAttach(IBaseUI view) {

	}

	@Override
	protected final void onDetach(IBaseUI view) {
		// Cancelling comes first, so nothing posted through postEvent reaches the view during or
		// after clearState.
		interactor.cancleIO();
		interactor.clearState(0);
	}

	@Override
	protected final void onSuspend() {

	}

	public final void onEvent(BaseEvent event) {
		switch (event.getType()) {
		case "MY_STREET_GET_RECOM_MORE_GOODS_SUCC":
			getUI().onGoodsLoaded();
            break;
        case "MY_STREET_GET_RECOM_MORE_SHOP_SUCC":
            getUI().onShopLoaded();
            break;
        case "MY_STREET_SHOW_LOADING_BAR_RECOM_MORE":
            getUI().showProgress();
            break;
        case "MY_STREET_HIDE_LOADING_BAR_RECOM_MORE":
        	getUI().hideProgress();
            break;
        case "MY_STREET_GET_RECOM_MORE_GOODS_FAIL":
        	getUI().onGoodsFailed();
            break;
        default:
            break;

		}
	}

	public final void onEventMainThread(BaseEvent event) {

	}

	public final void loadRecomMore(BaseActivity activity) {
		// An action type of -1 makes the interactor post the goods failure event instead of
		// sending a request.
		interactor.requestMoreRecom(interactor.getRecom(),
		                            interactor.getSeed(), interactor.getActionType(),
		                            interactor.getSkus(), activity);
	}

	public final List<WareInfo> getWareInfos() {
		return interactor.getWareInfos();
	}

	public final void setRecomParams(String seed, int actionType,
			String recomSkus, TimeLineRecom timeLine) {

		interactor.setSeed(seed);
		interactor.setActionType(actionType);
		interactor.setSkus(recomSkus);
		interactor.setRecom(timeLine);
	}
	
	public final int getActionType() {
		return interactor.getActionType();
	}
	
	public final String getSeed() {
		return interactor.getSeed();
	}

	public final static void trackRecomClick(Activity activity, int pagePosition,
			String clickEvent) {
		// The page position is sent as the click parameter, so 2 becomes "2".
		JDMtaUtils.onClickWithPageId(activity, clickEvent,MyStreetRecomMoreActivity.class.getName(), String.valueOf(pagePosition), "MyStreet_MoreProductMain");
	}

    public final static void trackProductClick(Activity activity, String skuId) {
        JDMtaUtils.onClickWithPageId(activity, "MyStreetMorePro_Productid",MyStreetRecomMoreActivity.class.getName(), skuId, "MyStreet_MoreProductMain");
    }
}
