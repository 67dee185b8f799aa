/*
 * Builds and sends a "moreRecomWares" request for more recommended goods, and posts StreetEvents
 * on the default EventBus for loading and early failure. The response is handled by
 * RecomMoreListener, which is given this interactor and the action type. The query values (recom,
 * seed, action type, skus) live in a RecomStore, and the getters and setters only forward to it.
 * After cancleIO sets the cancelled flag, postEvent drops every event, including the success
 * events from the static helpers.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.data.RecomStore;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONArray;

/**
 * Requests more recommended goods and reports progress as StreetEvents. The query parameters are
 * kept in RecomStore.
 */
public class RecomMoreInteractor extends BaseInteractor {

    private static final String TAG = RecomMoreInteractor.class.getSimpleName();
	RecomStore store;
	/**
	 * Set to true only by cancleIO and never reset, so once cancelled this interactor stays silent
	 * for good.
	 */
	boolean cancelled;

	public RecomMoreInteractor() {
		store = new RecomStore();
	}

	/**
	 * Returns true only for 5 and 13; any other value, including -1, gives false.
	 */
	static boolean isShopActionType(int actionType) {
		return actionType == 5 || actionType == 13;
	}

	/**
	 * Static so listener classes can post success through the interactor; it goes through
	 * postEvent, so a cancelled interactor posts nothing.
	 */
	static void postGoodsSuccess(RecomMoreInteractor interactor) {
		interactor.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_SUCC");
	}

	static void postShopSuccess(RecomMoreInteractor interactor) {
		interactor.postEvent("MY_STREET_GET_RECOM_MORE_SHOP_SUCC");
	}

	final void postEvent(String name) {

		if (!cancelled) {
			StreetEvent event = new StreetEvent(name);
			EventBus.getDefault().post(event);
		}
	}

	/**
	 * 获取更多精选好货
	 */
	public final void requestMoreRecom(final TimeLineRecom groupRecom,
			final String fromSeed, final int actionType, final String fromSkus,
			BaseActivity activity) {
		// An action type of -1 posts a goods failure right away, with no loading event before it
		// and no request built or sent.
		if(-1 == actionType){
			postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
			return;
		}
		// Loading is announced before the request is built, so it is posted even when the wares
		// serialisation below fails.
		postEvent("MY_STREET_SHOW_LOADING_BAR_RECOM_MORE");
		HttpSetting setting = new HttpSetting();
		setting.setHost(HostConfig.getInstance().getHost(
				"personal_host"));
		setting.setFunctionId("moreRecomWares");
		setting.putJsonParam("seed", fromSeed);
		// The action type is sent as a string, e.g. 13 becomes "13".
		setting.putJsonParam("actionType", String.valueOf(actionType));
		setting.putJsonParam("skus", fromSkus);
		// Without a group recom the wares parameter is left out. If wareInfoList2 can't be turned
		// into a JSONArray, the error is logged only when Log.D is on, and the request still goes
		// out without wares.
		if (groupRecom != null) {
			try {
				JSONArray jsonArray = new JSONArray(JDJSON.toJSONString(groupRecom.wareInfoList2));
				setting.putJsonParam("wares",jsonArray);
			} catch (Exception e) {
				if (Log.D) {
					Log.e(TAG, e.toString());
				}
			}
		}
		// The listener gets the action type so it can handle the response by the type that was
		// requested.
		setting.setListener(new RecomMoreListener(this,actionType));
		// Nothing is sent directly here; the finished setting is carried by the runnable given to
		// LoginUserHelper together with the activity.
		LoginUserHelper.getInstance().executeLoginRunnable(activity, new SimilarRequestRunnable(this, setting));
	}

	public final TimeLineRecom getRecom() {
		return store.getRecom();
	}

	public final void setRecom(TimeLineRecom recom) {
		store.setRecom(recom);
	}

	public final String getSeed() {
		return store.getSeed();
	}

	public final void setSeed(String seed) {
		store.setSeed(seed);
	}

	public final int getActionType() {
		return store.getActionType();
	}

	public final void setActionType(int actionType) {
		store.setActionType(actionType);
	}

	public final String getSkus() {
		return store.getSkus();
	}

	public final void setSkus(String skus) {
		store.setSkus(skus);
	}

	public final List<WareInfo> getWareInfos() {
		return store.getWareInfos();
	}

	@Override
	public void clearState(int lifecycleState) {
		store.clearState(lifecycleState);
	}

	@Override
	public void cancleIO() {
		// Only stops further events; the request that is already queued is not touched here.
		cancelled = true;
	}
}
