/*
 * Handles the HTTP response for one recommendation page. It parses three optional JSON arrays
 * (timeline, gene and promotion recommendations) into TimeLineRecom lists, appends them to the
 * owner's model list, and reports the outcome through RecomInteractor's static notifyLoaded and
 * notifyFailed. A null response, missing JSON, a non-zero code or a network error is reported as a
 * failure. Each array is parsed on its own, so one bad array becomes null while the others are
 * still used.
 */
package com.jd.lib.mystreet.interactor;

import com.alibaba.fastjson.parser.Feature;
import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.Iterator;
import java.util.List;

final class RecomResponseListener implements HttpGroup.OnCommonListener
{

    final RecomInteractor owner;

    RecomResponseListener(RecomInteractor sub)
    {
        super();
        owner = sub;
    }

    public void onEnd(HttpResponse httpResponse)
    {
        if(httpResponse == null)
        {
            RecomInteractor.notifyFailed();
            return;
        }
        JSONObjectProxy jsonResp = httpResponse.getJSONObject();
        boolean hasMore;
        if(jsonResp == null || jsonResp.optInt("code") != 0)
        {
            if(Log.D)
                Log.d(RecomInteractor.class.getSimpleName(), "code is not 0 ,return failed");
            RecomInteractor.notifyFailed();
            return;
        }
        List timeLineRecomList;
        List geneRecomList;
        List wareList;
        try
        {
            // A missing key gives null rather than an empty list, and any parse error is caught as
            // Throwable and also becomes null.
            timeLineRecomList = jsonResp.has("timelineRecomList") ? (List)JDJSON.parseObject(jsonResp.getString("timelineRecomList"), (new TimeLineRecomType(this)).getType(), new Feature[0]) : null;
        }
        catch(Throwable e)
        {
            if(Log.D)
                Log.e(RecomInteractor.TAG, e.toString());
            timeLineRecomList = null;
        }
        try
        {
            geneRecomList = jsonResp.has("geneRecomInfoList") ? (List)JDJSON.parseObject(jsonResp.getString("geneRecomInfoList"), (new GeneRecomType(this)).getType(), new Feature[0]) : null;
        }
        catch(Throwable e)
        {
            if(Log.D)
                Log.e(RecomInteractor.TAG, e.toString());
            geneRecomList = null;
        }
        try
        {
            wareList = jsonResp.has("promRecomInfoList") ? (List)JDJSON.parseObject(jsonResp.getString("promRecomInfoList"), (new PromRecomType(this)).getType(), new Feature[0]) : null;
        }
        catch(Throwable e)
        {
            if(Log.D)
                Log.e(RecomInteractor.TAG, e.toString());
            wareList = null;
        }
        // hasMore decides both the flag passed to notifyLoaded and whether the end marker is
        // appended.
        hasMore = jsonResp.optBoolean("hasMore");
        // New items are appended after whatever the model's list already holds.
        List recomList = owner.model.getRecomList();
        // A page counts as loaded if at least one list has items. For example, with an empty
        // timeline, a null gene list and two promotion items, onPageLoaded runs and two items are
        // appended.
        if((timeLineRecomList != null && !timeLineRecomList.isEmpty()) || (geneRecomList != null && !geneRecomList.isEmpty()) || (wareList != null && !wareList.isEmpty()))
        {
            owner.model.onPageLoaded();
            // Items are appended in the order timeline, gene, promotion. Timeline and promotion
            // items keep the type they were parsed with.
            if(timeLineRecomList != null)
                recomList.addAll(timeLineRecomList);
            if(geneRecomList != null && !geneRecomList.isEmpty())
            {
                for(Iterator iterator = geneRecomList.iterator(); iterator.hasNext();)
                {
                    TimeLineRecom recom = (TimeLineRecom)iterator.next();
                    // Every gene item has its type overwritten to 1 before it joins the list.
                    recom.type = 1;
                }

                recomList.addAll(geneRecomList);
            }
            if(wareList != null)
                recomList.addAll(wareList);
            // The TimeLineRecom(16) marker always goes after any new items, so it ends the list.
            if(!hasMore)
                recomList.add(new TimeLineRecom(16));
            RecomInteractor.notifyLoaded(hasMore);
            return;
        }
        // Nothing usable arrived, so onPageLoaded is skipped, yet the page is still reported as
        // loaded rather than failed. The marker is added only when hasMore is false.
        if(!hasMore)
        {
            recomList.add(new TimeLineRecom(16));
            RecomInteractor.notifyLoaded(false);
            return;
        } else
        {
            RecomInteractor.notifyLoaded(true);
            return;
        }
    }

    /**
     * Network errors take the same failure path as a bad response; the error is logged only when
     * Log.D is on.
     */
    public void onError(HttpError error)
    {
        if(Log.D)
            Log.e(RecomInteractor.TAG, error.toString());
        RecomInteractor.notifyFailed();
    }

    /**
     * Nothing needs preparing before the request, so this is left empty.
     */
    public void onReady(com.jingdong.jdsdk.network.toolbox.HttpGroup.HttpSettingParams httpsettingparams)
    {
    }
}
