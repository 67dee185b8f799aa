/*
 * Handles one page of the refresh timeline request for TimeLineRecomInteractor. It parses up to
 * three recommendation lists, writes them into the interactor's TimeLineRecomStore and reports
 * through broadcastEvent. On the first page it clears stored items and puts a time header at the
 * top. While the server reports more pages, it advances the page and asks the interactor for the
 * next one. A refresh therefore runs page by page until hasMore is false, and only then adds a
 * footer and broadcasts the result.
 */
package com.jd.lib.mystreet.presenter.home;

import android.text.TextUtils;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.util.TimelineStore;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.HttpGroup;
import com.jingdong.common.utils.JSONObjectProxy;
import com.jingdong.common.utils.Log;

import java.lang.reflect.Type;
import java.util.List;

final class LatestRecomListener implements HttpGroup.OnCommonListener {
    final TimeLineRecomInteractor interactor;
    /**
     * Kept so the following page can be requested with the same activity.
     */
    final BaseActivity activity;

    LatestRecomListener(TimeLineRecomInteractor interactor, BaseActivity activity) {
        this.interactor = interactor;
        this.activity = activity;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

    }

    @Override
    public void onEnd(HttpGroup.HttpResponse httpResponse) {
        if(httpResponse == null){
            TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_LATEST_RECOM_FAIL", null);
            return;
        }
        JSONObjectProxy resultObject = httpResponse.getJSONObject();
        // A body that is not a JSON object fails; a missing code reads as 0 and counts as success.
        int code = null == resultObject ? -1 : resultObject.optInt("code");

        if (0!=code) {
            TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_LATEST_RECOM_FAIL", null);
            return;
        }

        List<TimeLineRecom> mainCommodityList = null;
        List<TimeLineRecom> recomInfoList = null;
        List<TimeLineRecom> promRecomInfoList = null;

        // Each list is parsed in its own try, so a malformed list stays null and only that list is
        // lost.
        try {
            if(resultObject.has("timelineRecomList")){
                Type type =  new LatestTimelineRecomListType(this).getType();
                mainCommodityList = JDJSON.parseObject(resultObject.getString("timelineRecomList"), type);
            }
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(TimeLineRecomInteractor.TAG, e.toString());
            }
        }

        try {
            if(resultObject.has("geneRecomInfoList")){
                Type type =  new LatestGeneRecomListType(this).getType();
                recomInfoList = JDJSON.parseObject(resultObject.getString("geneRecomInfoList"), type);
            }
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(TimeLineRecomInteractor.TAG, e.toString());
            }
        }

        try {
            if(resultObject.has("promRecomInfoList")){
                Type type = new LatestPromRecomListType(this).getType();
                promRecomInfoList = JDJSON.parseObject(
                        resultObject.getString("promRecomInfoList"), type);
            }
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(TimeLineRecomInteractor.TAG, e.toString());
            }
        }

        // When all three lists are null or empty, the local timestamp is reset to 0, nothing is
        // stored and the empty event is sent.
        if((mainCommodityList == null || mainCommodityList.isEmpty())
                && (recomInfoList == null || recomInfoList.isEmpty())
                && (promRecomInfoList == null || promRecomInfoList.isEmpty())){

            TimelineStore.setLocalTimestamp(0L);
            TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_LATEST_RECOM_EMPTY", null);
            return;
        }

        TimelineStore.setLocalTimestamp(System.currentTimeMillis());
        List<TimeLineRecom> savedList = interactor.recomRepository.getDnaRecoms();

        // Only page 1 clears history. Later pages of the same refresh reach here after
        // nextLatestPage, so their items append to the first page's.
        if(1==interactor.recomRepository.getLatestPage()){
            // 清空历史信息
            interactor.recomRepository.clearTimelineRecoms();
            interactor.recomRepository.clearDnaRecoms();
            savedList.clear();
            TimeLineRecomInteractor.broadcastEvent("MY_STREET_RECOM_CLEAR", null);

            // 追加新数据
            long updateTime = resultObject.optLong("updateTime");
            TimelineStore.setServerTimestamp(updateTime);
            if (resultObject.has("lastUpdateTimeText")) {
                // lastUpdateTimeText表示Cursor
                interactor.recomRepository.setLastUpdateTimeText(resultObject.optString("lastUpdateTimeText"));
            }
            String updateTimeText = resultObject.optString("updateTimeText");
            if(TextUtils.isEmpty(updateTimeText)){
                // The type 14 header item shows the server text when present, else the raw
                // updateTime.
                savedList.add(0, new TimeLineRecom(14, updateTime));
            }else{
                savedList.add(0, new TimeLineRecom(14, updateTimeText));
            }
        }


        // Items append in a fixed order: timeline list, gene list, then promotion list.
        if(null!=mainCommodityList){
            savedList.addAll(mainCommodityList);
        }

        if(null!=recomInfoList && !recomInfoList.isEmpty()){
            // 设置rv的类型
            for(TimeLineRecom item : recomInfoList){
                // Gene items are forced to type 1 whatever the server sent.
                item.type = 1;
            }
            savedList.addAll(recomInfoList);
        }

        if(null!=promRecomInfoList){
            savedList.addAll(promRecomInfoList);
        }

        boolean hasMore = resultObject.optBoolean("hasMore");
        // No event is broadcast for intermediate pages; the chained request's listener reports
        // once the last page arrives.
        if(hasMore){
            interactor.recomRepository.nextLatestPage();
            interactor.loadLatestRecom(activity);
        }else{
            // A stored cursor adds a type 15 footer that carries it and reports latest success.
            // Without one, a type 16 footer is added and the previous-page success event is sent
            // with false.
            if(!TextUtils.isEmpty(interactor.recomRepository.getLastUpdateTimeText())){
                // 展示加载前页的入口
                savedList.add(new TimeLineRecom(15, interactor.recomRepository.getLastUpdateTimeText()));
                TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_LATEST_RECOM_SUCC", null);
            }else{
                // 隐藏加载前页的入口
                savedList.add(new TimeLineRecom(16));
                TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", false);
            }
        }
    }

    @Override
    public void onError(HttpGroup.HttpError httpError) {
        if(Log.D){
            Log.e(TimeLineRecomInteractor.TAG, httpError.toString());
        }
        TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_LATEST_RECOM_FAIL", null);
    }
}
