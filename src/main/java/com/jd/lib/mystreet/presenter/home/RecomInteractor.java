/*
 * Keeps the recommendation state (seed, action type, skus, timeline recommendation) in a
 * RecomStore, and issues requests for more recommended wares. Progress and results are posted as
 * StreetEvent objects on the default EventBus. Every post goes through postEvent, which drops
 * events once cancleIO has set the cancelled flag. loadMoreRecom builds the HTTP setting from the
 * given arguments and hands it to the login helper together with the activity. MoreRecomListener
 * receives the result, and the success helpers are available for it to announce new goods or
 * shops.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.engine.data.RecomStore;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.config.HostConfig;
import com.jingdong.common.config.HostConstants;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.utils.HttpGroup;
import com.jingdong.common.utils.Log;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONArray;

public class RecomInteractor extends BaseInteractor {

	private static final String logTag = RecomInteractor.class.getSimpleName();
	RecomStore engine = new RecomStore();
	/**
	 * Once true, it is never reset here, so this interactor posts no further events.
	 */
	boolean cancelled;

	// 动作类型为5或13时返回true
	static boolean isSpecialActionType(int actionType) {
		return actionType == 5 || actionType == 13;
	}

	void postMoreGoodsSucc() {
		postEvent("MY_STREET_GET_RECOM_MORE_GOODS_SUCC");
	}

	void postMoreShopSucc() {
		postEvent("MY_STREET_GET_RECOM_MORE_SHOP_SUCC");
	}

	final void postEvent(String event) {
		if (!cancelled) {
			StreetEvent streetEvent = new StreetEvent(event);
			EventBus.getDefault().post(streetEvent);
		}
	}

	/**
	 * 加载更多推荐
	 * 
	 */
	public final void loadMoreRecom(TimeLineRecom recom, String seed,
			int actionType, String skus, BaseActivity activity) {
		// An action type of -1 sends no request and reports a failure straight away.
		if (-1 == actionType) {
			postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
		} else {
			postEvent("MY_STREET_SHOW_LOADING_BAR_RECOM_MORE");
			HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
			setting.setHost(HostConfig.getInstance().getHost(
					HostConstants.PERSONAL_HOST));
			setting.setFunctionId("moreRecomWares");
			setting.putJsonParam("seed", seed);
			setting.putJsonParam("actionType",
					String.valueOf(actionType));
			setting.putJsonParam("skus", skus);

			// 生成wareInfoList2的json字串做参数
			if (recom != null) {
				// If converting wareInfoList2 fails, the error is logged only in debug builds, and
				// the request still goes out without a wares parameter.
				try {
					JSONArray waresArray = new JSONArray(
							JDJSON.toJSONString(recom.wareInfoList2));
					setting.putJsonParam("wares", waresArray);
				} catch (Exception e) {
					if (Log.D) {
						Log.e(logTag, e.toString());
					}
				}
			}
			setting.setListener(new MoreRecomListener(this, actionType));
			// The request is not executed directly. It is wrapped in MoreRecomSettingRunnable and
			// passed, along with the activity, to executeLoginRunnable.
			LoginUserHelper.getInstance().executeLoginRunnable(activity,
					new MoreRecomSettingRunnable(this, setting));
		}
	}

	public final TimeLineRecom getRecom() {
		return engine.getRecom();
	}

	public final String getSeed() {
		return engine.getSeed();
	}

	public final int getActionType() {
		return engine.getActionType();
	}

	public final String getSkus() {
		return engine.getSkus();
	}

	public final List<WareInfo> getWareInfos() {
		return engine.getWareInfos();
	}

	public final void setSeed(String seed) {
		engine.setSeed(seed);
	}

	public final void setSkus(String skus) {
		engine.setSkus(skus);
	}

	public final void setActionType(int actionType) {
		engine.setActionType(actionType);
	}

	public final void setRecom(TimeLineRecom recom) {
		engine.setRecom(recom);
	}

	/**
	 * Delegates to the store, and type is passed through unchanged.
	 */
	public void clearState(int type) {
		engine.clearState(type);
	}

	/**
	 * Only sets the flag. From then on, postEvent discards all events, including those from
	 * requests already sent.
	 */
	public void cancleIO() {
		cancelled = true;
	}
}
