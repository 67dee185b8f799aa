/*
 * Loads the wares behind one timeline recommendation for the see-more page, using a
 * RecomInteractor to hold both the request parameters and the results. Callers must set the
 * parameters with setRecomParams before loadRecom, because loadRecom reads every argument back
 * from the interactor. Events from the load map to loading, error and progress calls on the view.
 */
package com.jd.lib.mystreet.presenter.similar;

import android.app.Activity;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.presenter.home.RecomInteractor;
import com.jd.lib.mystreet.presenter.ui.ProgressListUI;
import com.jd.lib.mystreet.presenter.ui.RecomMoreNullView;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.JDMtaUtils;

import java.util.List;

public final class RecomMorePresenter extends BasePresenter<ProgressListUI> {

	public RecomMorePresenter() {

	}

	@Override
	protected IBaseUI createNullObject() {
		return new RecomMoreNullView();
	}

	@Override
	protected void onAttach(IBaseUI ui) {

	}

	@Override
	protected void onDetach(IBaseUI ui) {
		// cancleIO runs before clearState(0); this is the only presenter here that calls it on
		// detach.
		model.cancleIO();
		model.clearState(0);
	}

	@Override
	protected void onSuspend() {

	}

	@Override
	public void onEvent(BaseEvent event) {
		String eventType = event.getType();
		if ("MY_STREET_GET_RECOM_MORE_GOODS_SUCC".equals(eventType)) {
			getUI().showLoading();
		} else if ("MY_STREET_GET_RECOM_MORE_SHOP_SUCC".equals(eventType)) {
			getUI().showError();
		} else if ("MY_STREET_SHOW_LOADING_BAR_RECOM_MORE".equals(eventType)) {
			getUI().showProgress();
		} else if ("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE".equals(eventType)) {
			getUI().hideProgress();
		} else if ("MY_STREET_GET_RECOM_MORE_GOODS_FAIL".equals(eventType)) {
			getUI().hideLoading();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {

	}

	public final void loadRecom(BaseActivity activity) {
		// Passes recom, seed, action type and skus in that order; any parameter not set is sent as
		// whatever the interactor currently holds.
		model.loadMoreRecom(model.getRecom(), model.getSeed(), model.getActionType(), model.getSkus(), activity);
	}

	public final List<WareInfo> getWares() {
		return model.getWareInfos();
	}

	public final void setRecomParams(String activityId, int action, String source, TimeLineRecom recom) {
		// activityId is stored as the seed, action as the action type and source as the skus.
		// getShopId and getPage later return the seed and the action type.
		model.setSeed(activityId);
		model.setActionType(action);
		model.setSkus(source);
		model.setRecom(recom);
	}

	public final int getPage() {
		return model.getActionType();
	}

	public final String getShopId() {
		return model.getSeed();
	}

	public static void trackMoreProductClick(Activity act, int position, String recomActivityId) {
		// The recommendation's activity id is used as the event id, and the position as text is
		// used as the label.
		JDMtaUtils.onClickWithPageId(act, recomActivityId, MyStreetRecomMoreActivity.class.getName(), position + "","MyStreet_MoreProductMain");
	}

	public static void trackProductId(Activity act, String skuId) {
		JDMtaUtils.onClickWithPageId(act, "MyStreetMorePro_Productid", MyStreetRecomMoreActivity.class.getName(), skuId,"MyStreet_MoreProductMain");
	}

	private RecomInteractor model = new RecomInteractor();
}
