/*
 * Handles one page of the previous-page timeline request and appends its items to the interactor's
 * stored DNA recommendations. It parses the same three lists as the refresh path, but never clears
 * stored items or touches timestamps. The previous-page counter advances only when at least one
 * list has items. A type 16 footer marks that no earlier items remain. Every success broadcasts
 * MY_STREET_GET_PREVIOUS_RECOM_SUCC with hasMore as the value.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.common.utils.HttpGroup;
import com.jingdong.common.utils.JSONObjectProxy;
import com.jingdong.common.utils.Log;

import java.lang.reflect.Type;
import java.util.List;

final class PreviousRecomListener implements HttpGroup.OnCommonListener {
    final TimeLineRecomInteractor interactor;

    PreviousRecomListener(TimeLineRecomInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

    }

    @Override
    public void onEnd(HttpGroup.HttpResponse httpResponse) {
        if(httpResponse == null){
            TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
            return;
        }
        JSONObjectProxy resultObject = httpResponse.getJSONObject();
        // A body that is not a JSON object fails; a missing code reads as 0 and counts as success.
        int code = null == resultObject ? -1 : resultObject.optInt("code");

        if (0!=code) {
            if (Log.D) {
                Log.d(TimeLineRecomInteractor.class.getSimpleName(), "code is not 0 ,return failed");
            }
            TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
            return;
        }

        List<TimeLineRecom> mainCommodityList = null;
        List<TimeLineRecom> recomInfoList = null;
        List<TimeLineRecom> promRecomInfoList = null;

        // Each list is parsed in its own try, so a malformed one stays null while the others are
        // still used.
        try {
            if(resultObject.has("timelineRecomList")){
                Type type =  new PreviousTimelineRecomListType(this).getType();
                mainCommodityList = JDJSON.parseObject(resultObject.getString("timelineRecomList"), type);
            }
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(TimeLineRecomInteractor.TAG, e.toString());
            }
        }

        try {
            if(resultObject.has("geneRecomInfoList")){
                Type type = new PreviousGeneRecomListType(this).getType();
                recomInfoList = JDJSON.parseObject(resultObject.getString("geneRecomInfoList"), type);
            }
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(TimeLineRecomInteractor.TAG, e.toString());
            }
        }

        try {
            if(resultObject.has("promRecomInfoList")){
                Type type = new PreviousPromRecomListType(this).getType();
                promRecomInfoList = JDJSON.parseObject(resultObject.getString("promRecomInfoList"), type);
            }
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(TimeLineRecomInteractor.TAG, e.toString());
            }
        }

        // A missing hasMore reads as false.
        boolean hasMore = resultObject.optBoolean("hasMore");
        List<TimeLineRecom> savedList = interactor.recomRepository.getDnaRecoms();

        // With nothing to append, the page is not advanced. If hasMore is true, success is
        // reported with true and the list is left alone, so the next call asks for the same page.
        // If false, the footer is added and false is reported.
        if( (mainCommodityList == null || mainCommodityList.isEmpty())
                && (recomInfoList == null || recomInfoList.isEmpty())
                && (promRecomInfoList == null || promRecomInfoList.isEmpty())){
            if(hasMore){
                TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", true);
            }else{
                savedList.add(new TimeLineRecom(16));
                TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", false);
            }
            return;
        }

        // Advanced before appending so the next loadPreviousRecom requests the following page.
        interactor.recomRepository.nextPreviousPage();

        if(null!=mainCommodityList){
            savedList.addAll(mainCommodityList);
        }

        if(null!=recomInfoList && !recomInfoList.isEmpty()){
            // 设置rv的类型
            for(TimeLineRecom item : recomInfoList){
                // Gene items are forced to type 1; items append in the order timeline, gene,
                // promotion.
                item.type = 1;
            }
            savedList.addAll(recomInfoList);
        }

        if(null!=promRecomInfoList){
            savedList.addAll(promRecomInfoList);
        }

        // The footer goes after this page's items, so it ends the list.
        if(!hasMore) {
            savedList.add(new TimeLineRecom(16));
        }

        TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", hasMore);
    }

    @Override
    public void onError(HttpGroup.HttpError httpError) {
        if(Log.D){
            Log.e(TimeLineRecomInteractor.TAG, httpError.toString());
        }
        TimeLineRecomInteractor.broadcastEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
    }
}
