/*
 * Parses the detail response into a RecommendDetail, stores it on the interactor, and announces
 * success or failure on the default EventBus, staying quiet once the interactor is cancelled.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jd.lib.mystreet.engine.entity.RecommendDetail;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;

import de.greenrobot.event.EventBus;

final class RecommendDetailListener implements HttpGroup.OnCommonListener {
    RecommendDetailListener(RecommendDetailInteractor interactor) {
        this.interactor = interactor;
    }

    final RecommendDetailInteractor interactor;

    @Override
    public final void onReady(HttpGroup.HttpSettingParams arg0) {
    }

    @Override
    public final void onError(HttpError httpError) {
        if(interactor.cancelled){
            return;
        }
        StreetEvent messageEvent = new StreetEvent("event_recommend_detail_main_error");
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public final void onEnd(HttpResponse response) {
        RecommendDetail detail;
        // A null response throws NullPointerException and bad JSON throws from the parser; both
        // are RuntimeExceptions, so either is routed to onError, which still honours the cancel
        // flag.
        try {
            detail = JDJSON.parseObject(response.getString(), RecommendDetail.class);
        } catch (RuntimeException e) {
            onError(null);
            return;
        }
        // The detail is stored before the cancel check, so getDetail returns it even when no event
        // is posted.
        interactor.detailStore.setDetail(detail);

        if(interactor.cancelled){
            return;
        }
        StreetEvent messageEvent = new StreetEvent("event_recommend_detail_main_data");
        EventBus.getDefault().post(messageEvent);

    }
}
