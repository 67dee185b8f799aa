/*
 * Handles a latest-recommendations page by decoding three optional lists and appending them to the
 * interactor's pending list. Each list is parsed on its own, so one bad list leaves the others
 * usable. The first page clears the timeline and adds a header item. While hasMore is true, the
 * handler advances the page and calls loadLatest again. The last page adds a footer item and posts
 * a success event. Results go out through RecomInteractor.postEvent, and the local timeline time
 * is saved in TimelinePrefs.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.alibaba.fastjson.parser.Feature;
import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.util.TimelinePrefs;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.Iterator;
import java.util.List;

final class RecomListener implements HttpGroup.OnCommonListener {
    private static final String TAG = RecomListener.class.getSimpleName();
    final RecomInteractor interactor;
    final BaseActivity activity;

    RecomListener(RecomInteractor interactor, BaseActivity activity) {
        this.interactor = interactor;
        this.activity = activity;
    }

    public final void onReady(HttpGroup.HttpSettingParams params) {
    }

    public final void onEnd(HttpResponse response) {
        if (response == null) {
            RecomInteractor.postEvent("MY_STREET_GET_LATEST_RECOM_FAIL", (Object)null);
        } else {
            JSONObjectProxy json = response.getJSONObject();
            // Parsing happens only for a non-null JSON with code 0; anything else posts
            // MY_STREET_GET_LATEST_RECOM_FAIL.
            if (json != null && json.optInt("code") == 0) {
                List promRecoms = null;

                List timeline;
                try {
                    // Any Throwable while parsing turns into null, so a malformed list is treated
                    // like an absent one.
                    timeline = json.has("timelineRecomList") ? (List) JDJSON.parseObject(json.getString("timelineRecomList"), (new TimelineListType(this)).getType(), new Feature[0]) : null;
                } catch (Throwable e) {
                    if (Log.D) {
                        Log.e(TAG, e.toString());
                    }

                    timeline = null;
                }

                List geneRecoms;
                try {
                    geneRecoms = json.has("geneRecomInfoList") ? (List) JDJSON.parseObject(json.getString("geneRecomInfoList"), (new GeneRecomListType(this)).getType(), new Feature[0]) : null;
                } catch (Throwable e) {
                    if (Log.D) {
                        Log.e(TAG, e.toString());
                    }

                    geneRecoms = null;
                }

                // promRecoms starts as null, so a failed parse here leaves it null without an
                // explicit reset.
                try {
                    promRecoms = json.has("promRecomInfoList") ? (List) JDJSON.parseObject(json.getString("promRecomInfoList"), (new PromRecomListType(this)).getType(), new Feature[0]) : null;
                } catch (Throwable e) {
                    if (Log.D) {
                        Log.e(TAG, e.toString());
                    }
                }

                // The local time is reset to 0 and the empty event posted only when all three
                // lists are null or empty; the pending list is left untouched.
                if ((timeline == null || timeline.isEmpty()) && (geneRecoms == null || geneRecoms.isEmpty()) && (promRecoms == null || promRecoms.isEmpty())) {
                    TimelinePrefs.setTimelineLocal(0L);
                    RecomInteractor.postEvent("MY_STREET_GET_LATEST_RECOM_EMPTY", (Object)null);
                } else {
                    TimelinePrefs.setTimelineLocal(System.currentTimeMillis());
                    List pending = this.interactor.model.getPendingList();
                    // The first page replaces the timeline and starts it with an update-time header
                    if (1 == this.interactor.model.getLatestPage()) {
                        this.interactor.model.clearTimeline();
                        this.interactor.model.clearPendingList();
                        // pending was fetched before clearPendingList, so it is also cleared
                        // directly before the header goes in at index 0.
                        pending.clear();
                        RecomInteractor.postEvent("MY_STREET_RECOM_CLEAR", (Object)null);
                        long updateTime = json.optLong("updateTime");
                        TimelinePrefs.setTimelineServer(updateTime);
                        if (json.has("lastUpdateTimeText")) {
                            this.interactor.model.setLastUpdateTimeText(json.optString("lastUpdateTimeText"));
                        }

                        String updateTimeText = json.optString("updateTimeText");
                        // The header carries the server's text when present, otherwise the raw
                        // updateTime value.
                        if (!TextUtils.isEmpty(updateTimeText)) {
                            pending.add(0, new TimeLineRecom(14, updateTimeText));
                        } else {
                            pending.add(0, new TimeLineRecom(14, updateTime));
                        }
                    }

                    if (timeline != null) {
                        pending.addAll(timeline);
                    }

                    TimeLineRecom recom;
                    Iterator iterator;
                    // Gene recommendations are retagged with type 1 before joining, so items are
                    // appended as timeline, then gene, then promotion entries.
                    if (geneRecoms != null && !geneRecoms.isEmpty()) {
                        iterator = geneRecoms.iterator();

                        while(iterator.hasNext()) {
                            recom = (TimeLineRecom)iterator.next();
                            recom.type = 1;
                        }

                        pending.addAll(geneRecoms);
                    }

                    if (promRecoms != null) {
                        pending.addAll(promRecoms);
                    }

                    // hasMore chains straight to the next page without posting any event; success
                    // events come only from a page without hasMore.
                    if (json.optBoolean("hasMore")) {
                        this.interactor.model.nextLatestPage();
                        this.interactor.loadLatest(this.activity);
                    } else if (!TextUtils.isEmpty(this.interactor.model.getLastUpdateTimeText())) {
                        pending.add(new TimeLineRecom(15, this.interactor.model.getLastUpdateTimeText()));
                        RecomInteractor.postEvent("MY_STREET_GET_LATEST_RECOM_SUCC", (Object)null);
                    } else {
                        pending.add(new TimeLineRecom(16));
                        RecomInteractor.postEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", false);
                    }
                }
            } else {
                RecomInteractor.postEvent("MY_STREET_GET_LATEST_RECOM_FAIL", (Object)null);
            }

        }
    }

    /**
     * Network errors post the same fail event as a bad response.
     */
    public final void onError(HttpError error) {
        if (Log.D) {
            Log.e(TAG, error.toString());
        }

        RecomInteractor.postEvent("MY_STREET_GET_LATEST_RECOM_FAIL", (Object)null);
    }
}
