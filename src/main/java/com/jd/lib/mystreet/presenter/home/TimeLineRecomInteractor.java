/*
 * Drives the recommendation timeline for the My Street pages. Both loaders build a recomTimeline
 * request with a page, a timestamp, page size 10 and a reqType, and attach a listener. Each then
 * hands the activity and a task that queues the request to LoginUserHelper.executeLoginRunnable.
 * The listeners write results into recomRepository and report them through broadcastEvent on the
 * default EventBus. getTimelineList then hands the stored items to the caller.
 */
package com.jd.lib.mystreet.presenter.home;

import android.os.Bundle;
import android.os.Parcelable;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.store.TimeLineRecomStore;
import com.jd.lib.mystreet.util.TimelineStore;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.config.HostConfig;
import com.jingdong.common.config.HostConstants;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.utils.HttpGroup;
import com.jingdong.common.utils.Log;

import java.io.Serializable;
import java.util.List;

public class TimeLineRecomInteractor extends BaseInteractor {

    static final String TAG = TimeLineRecomInteractor.class.getSimpleName();

    /**
     * Package-private so the listeners in this package can read and write pages, the cursor and
     * stored items directly.
     */
    TimeLineRecomStore recomRepository = new TimeLineRecomStore();

    public TimeLineRecomInteractor() {
        // Seeds the request timestamp from the server time that the refresh listener saves on its
        // first page.
        recomRepository.setLastUpdateTime(TimelineStore.getServerTimestamp());
        initData();
    }

    @Override
    public void clearState(int move) {
        recomRepository.clearState(move);
    }

    @Override
    public void cancleIO() {
    }

    public final void initData(){
        recomRepository.resetPreviousPage();
        recomRepository.resetLatestPage();
    }

    static void broadcastEvent(String event, Object obj) {
        // Any payload goes into a Bundle under the key value. The instanceof checks run in order,
        // so a Boolean, being Serializable, is stored with putSerializable. A payload that matches
        // none of the types gets an empty Bundle. A null payload leaves the event without a
        // Bundle.
        BaseEvent syncEvent = new BaseEvent(event);
        if (obj != null) {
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
            syncEvent.setBundle(bundle);
        }
        de.greenrobot.event.EventBus.getDefault().post(syncEvent);
    }


    public final void loadLatestRecom(BaseActivity activity) {
        HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
        setting.setHost(HostConfig.getInstance().getHost(HostConstants.PERSONAL_HOST));
        setting.setFunctionId("recomTimeline");
        setting.setNotifyUser(true);
        // The page comes from the refresh counter, which the refresh listener advances while
        // hasMore is true.
        setting.putJsonParam("page", String.valueOf(recomRepository.getLatestPage()));
        setting.putJsonParam("timeStamp", String.valueOf(recomRepository.getLastUpdateTime()));
        setting.putJsonParam("pageSize", "10");
        setting.putJsonParam("reqType", "0");
        setting.setListener(new LatestRecomListener(this, activity));
        LoginUserHelper.getInstance().executeLoginRunnable(activity,
                new LatestRecomRequestTask(this, setting));
    }


    public final void loadPreviousRecom(BaseActivity activity) {
        long timestamp = recomRepository.getLastUpdateTime();
        // A last update time of 0 or less broadcasts failure at once and sends no request.
        if(timestamp <= 0L){
            if(Log.D){
                Log.d(TAG, "lastUpdateTime<=0,return failed");
            }
            broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
            return;
        }

        HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
        setting.setHost(HostConfig.getInstance().getHost(HostConstants.PERSONAL_HOST));
        setting.setFunctionId("recomTimeline");
        setting.setNotifyUser(true);
        setting.putJsonParam("page", String.valueOf(recomRepository.getPreviousPage()));
        setting.putJsonParam("timeStamp", String.valueOf(recomRepository.getLastUpdateTime()));
        setting.putJsonParam("pageSize", "10");
        setting.putJsonParam("reqType", "1"); // 0为刷新、1为加载前页
        setting.setListener(new PreviousRecomListener(this));
        LoginUserHelper.getInstance().executeLoginRunnable(activity,
                new PreviousRecomRequestTask(this, setting));
    }



    public final List<TimeLineRecom> getTimelineList() {
        List<TimeLineRecom> mainCommodityList = recomRepository.getTimelineRecoms();
        List<TimeLineRecom> recomList = recomRepository.getDnaRecoms();
        // Appends the DNA items onto the list getTimelineRecoms returned. If either list is null,
        // nothing is appended, yet the DNA items are still cleared and the timeline list, possibly
        // null, is returned.
        if(mainCommodityList!=null && recomList!=null){
            mainCommodityList.addAll(recomList);
        }
        recomRepository.clearDnaRecoms();
        return mainCommodityList;
    }
}
