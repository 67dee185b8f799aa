/*
 * Builds and sends the request for more recommended wares and reports progress by posting
 * MyStreetEvent objects on the default EventBus. The request inputs (timeline, seed, action type,
 * skus) live in a RecomStore behind the getters and setters here. Callers set them first and then
 * pass them to requestMoreRecom. The response goes to a MoreRecomListener built with this
 * interactor and the action type. Once cancleIO has run, every later postEvent call posts nothing.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.data.RecomStore;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONArray;

public class RecomInteractor extends BaseInteractor {
	
	private static final String TAG = RecomInteractor.class.getSimpleName();
	
    RecomStore recomStore = new RecomStore();

	/**
	 * Only cancleIO sets this, and nothing in this class sets it back to false, so a cancelled
	 * instance stays silent for good.
	 */
	boolean ioCancelled;

	/**
	 * Action types 5 and 13 count as shop actions; any other value, including -1, does not.
	 */
	static boolean isShopAction(int actionType) {
		return actionType == 5 || actionType == 13;
	}

	void postGoodsSucc() {
		postEvent("MY_STREET_GET_RECOM_MORE_GOODS_SUCC");
	}

	void postShopSucc() {
		postEvent("MY_STREET_GET_RECOM_MORE_SHOP_SUCC");
	}

	final void postEvent(String event) {
		if(!ioCancelled) {
			MyStreetEvent streetEvent = new MyStreetEvent(event);
			EventBus.getDefault().post(streetEvent);
		}
	}

	public final void requestMoreRecom(TimeLineRecom timeline, String seed, int actionType, String recomSkus, BaseActivity activity) {
		// -1 stands for no usable action type: the goods failure event is posted, no request is
		// built and the loading bar is never shown.
		if(-1 == actionType) {
			postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
		}else {
			// The loading event goes out before the request is built, so the view can show
			// progress for the whole call.
			postEvent("MY_STREET_SHOW_LOADING_BAR_RECOM_MORE");
			HttpSetting httpSetting = new HttpSetting();
			httpSetting.setHost(HostConfig.getInstance().getHost("personal_host"));
			httpSetting.setFunctionId("moreRecomWares");
			httpSetting.putJsonParam("seed", seed);
			httpSetting.putJsonParam("actionType", String.valueOf(actionType));
			httpSetting.putJsonParam("skus", recomSkus);
			// The wares parameter is optional. With a null timeline, or if serializing fails
			// (logged only in debug builds), the request still goes out without it.
			if(null != timeline){
				try {
					List<WareInfo> list = timeline.wareInfoList2;
					// The list is serialized with JDJSON and parsed back into an org.json
					// JSONArray, so it is sent as a JSON array rather than as a string.
					JSONArray array = new JSONArray(JDJSON.toJSONString(list));
					httpSetting.putJsonParam("wares", array);
				}catch (Exception e){
					if (Log.D) {
						Log.e(TAG, e.toString());
					}
				}
            }
            httpSetting.setListener(new MoreRecomListener(this, actionType));
			// The settings are wrapped in a SettingRunnable together with this interactor and run
			// through executeLoginRunnable with the given activity.
			LoginUserHelper.getInstance().executeLoginRunnable(activity,
					new SettingRunnable(this, httpSetting));
		}

	}

	public final TimeLineRecom getRecom() {
		return recomStore.getRecom();
	}

	public final void setRecom(TimeLineRecom recom) {
		recomStore.setRecom(recom);
	}

	public final String getSeed() {
		return recomStore.getSeed();
	}

	public final void setSeed(String seed) {
		recomStore.setSeed(seed);
	}

	public final int getActionType() {
		return recomStore.getActionType();
	}

	public final void setActionType(int actionType) {
		recomStore.setActionType(actionType);
	}
	
	public final String getSkus() {
		return recomStore.getSkus();
	}

	public final void setSkus(String skus) {
		recomStore.setSkus(skus);
	}

	public final List<WareInfo> getWareInfos() {
		return recomStore.getWareInfos();
	}
	
	public void clearState(int i) {
		recomStore.clearState(i);
	}
	
    public void cancleIO() {
		ioCancelled = true;
	}
}
