/*
 * Drives the timeline recommendation feed, paging forward (latest) and backward (previous) from a
 * stored server timestamp. Both loads send a recomTimeline request carrying a page number and the
 * store's last-update time; they differ in reqType and listener, TimeLineRefreshListener for
 * latest and TimeLineMoreListener for previous. Those listeners append parsed items to the store's
 * dna list and report through the static postTimelineEvent. getRecoms then adds that list to the
 * timeline list and clears it.
 */
package com.jd.lib.mystreet.interactor;

import android.os.Bundle;
import android.os.Parcelable;

import com.jd.lib.mystreet.common.RecomTimelineStore;
import com.jd.lib.mystreet.engine.store.TimeLineRecomStore;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的交互器
 */
public class TimeLineInteractor extends BaseInteractor {

	static final String TAG = TimeLineInteractor.class.getSimpleName();

	/**
	 * Package access lets both listeners read and advance the page counters and fill the dna list.
	 */
	TimeLineRecomStore timelineStore = new TimeLineRecomStore();
	
	public TimeLineInteractor() {
		// The timestamp is seeded from RecomTimelineStore's saved server time before the page
		// counters are reset.
		this.timelineStore.setLastUpdateTime(RecomTimelineStore.getTimelineServer());
		reset();
	}

	@Override
	public void clearState(int pageID) {
		timelineStore.clearState(pageID);
	}
	
	public final void reset() {
		timelineStore.resetLatestPage();
		timelineStore.resetPreviousPage();
	}

	/**
	 * A null obj posts the event without a bundle. Otherwise the value is stored under "value"; an
	 * object matching none of the branches still gets an empty bundle.
	 */
	static void postTimelineEvent(String action, Object obj) {
		BaseEvent event = new BaseEvent(action);
		if (null != obj) {
			Bundle bundle = new Bundle();
			if (obj instanceof Parcelable) {
				bundle.putParcelable("value", (Parcelable) obj);
			} else if (obj instanceof Serializable) {
				bundle.putSerializable("value", (Serializable) obj);
			} else if (obj instanceof String) {
				bundle.putString("value", obj.toString());
			} else if (obj instanceof Boolean) {
				bundle.putBoolean("value", (Boolean) obj);
			}

			event.setBundle(bundle);
		}

		EventBus.getDefault().post(event);
	}

	/*---------------------- Network request --------------------*/

	public final void loadLatestRecoms(BaseActivity activity) {
		HttpSetting timelineHttpSetting = new HttpSetting();
		timelineHttpSetting.setHost(HostConfig.getInstance().getHost("personal_host"));
		timelineHttpSetting.setFunctionId("recomTimeline");
		timelineHttpSetting.setNotifyUser(true);
		// The latest page comes from the store, the page size is fixed at 10, and reqType "0"
		// marks a latest-page load.
		timelineHttpSetting.putJsonParam("page", String.valueOf(timelineStore.getLatestPage()));
		timelineHttpSetting.putJsonParam("timeStamp", String.valueOf(timelineStore.getLastUpdateTime()));
		timelineHttpSetting.putJsonParam("pageSize", "10");
		timelineHttpSetting.putJsonParam("reqType", "0");
		timelineHttpSetting.setListener(new TimeLineRefreshListener(this, activity));
		
		LoginUserHelper.getInstance().executeLoginRunnable(activity, new RecomTask(this, timelineHttpSetting));
	}

	public final void loadPreviousRecoms(BaseActivity activity) {
		// A zero or negative timestamp gives no point to page back from, so failure is posted
		// without sending a request.
		if (0L >= timelineStore.getLastUpdateTime()) {
			if (Log.D) {
				Log.d(TAG, "lastUpdateTime<=0,return failed");
			}
			postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
			return;
		}
		HttpSetting timelineHttpSetting = new HttpSetting();
		timelineHttpSetting.setHost(HostConfig.getInstance().getHost("personal_host"));
		timelineHttpSetting.setFunctionId("recomTimeline");
		timelineHttpSetting.setNotifyUser(true);
		timelineHttpSetting.putJsonParam("page", String.valueOf(timelineStore.getPreviousPage()));
		timelineHttpSetting.putJsonParam("timeStamp", String.valueOf(timelineStore.getLastUpdateTime()));
		timelineHttpSetting.putJsonParam("pageSize", "10");
		// reqType "1" marks a previous-page load, using the store's separate previous-page
		// counter.
		timelineHttpSetting.putJsonParam("reqType", "1");
		timelineHttpSetting.setListener(new TimeLineMoreListener(TimeLineInteractor.this));
		
		LoginUserHelper.getInstance().executeLoginRunnable(activity, new RecomTask(this, timelineHttpSetting));

	}

	@Override
	public void cancleIO() {

	}

	public final List<TimeLineRecom> getRecoms() {

		List<TimeLineRecom> timelineRecoms = timelineStore.getTimelineRecoms();
		List<TimeLineRecom> dna = timelineStore.getDnaRecoms();

		// The dna items are added only when both lists exist, but clearDnaRecoms runs in every
		// case, so pending items are cleared even when nothing was added.
		if (null != timelineRecoms && null != dna) {
			timelineRecoms.addAll(dna);
		}
		
		//清除dna数据
		timelineStore.clearDnaRecoms();
		return timelineRecoms;
	}
	
}
