/*
 * Handles the latest-page response of the timeline. When the first page is not empty, the store is
 * cleared, MY_STREET_RECOM_CLEAR is posted, the server update time is saved, and a header item
 * built with 14 is put at the front of the dna list before the parsed lists are appended. While
 * hasMore is true, the latest page advances and loadLatestRecoms runs again with the saved
 * activity, so one refresh chains requests until the last page. That last page appends a 15 item
 * and posts LATEST_SUCC, or appends a 16 item and posts PREVIOUS_SUCC false. An empty result
 * resets the local time to 0 and posts EMPTY.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.common.RecomTimelineStore;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.Iterator;
import java.util.List;

final class TimeLineRefreshListener implements HttpGroup.OnCommonListener {

	final TimeLineInteractor interactor;
	/**
	 * The activity is kept so that a chained request for the next page can be sent with it.
	 */
	final BaseActivity activity;
	
	TimeLineRefreshListener(TimeLineInteractor interactor, BaseActivity activity) {
		this.interactor = interactor;
		this.activity = activity;
	}
	
	@Override
	public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

	}

	@Override
	public void onError(HttpError error) {
		if (Log.D) {
			Log.e(TimeLineInteractor.TAG, error.toString());
		}
		TimeLineInteractor.postTimelineEvent("MY_STREET_GET_LATEST_RECOM_FAIL", null);
	}

	@Override
	public void onEnd(HttpResponse response) {
		
		if (null == response) {
			TimeLineInteractor.postTimelineEvent("MY_STREET_GET_LATEST_RECOM_FAIL", null);
		} else {
			JSONObjectProxy jsonObjectProxy = response.getJSONObject();
			// A body that is not a JSON object fails; a missing code reads as 0, which counts as
			// success.
			if (null != jsonObjectProxy && 0 == jsonObjectProxy.optInt("code")) {
				//解析好了几种数据类型
				List<TimeLineRecom> personRecomList = null;
				List<TimeLineRecom> geneRecomList = null;
				List<TimeLineRecom> promRecomList = null;
				
				try {
					if (jsonObjectProxy.has("timelineRecomList")) {
						TimelineListType typeToken = new TimelineListType(TimeLineRefreshListener.this);
						
						personRecomList = JDJSON.parseObject(jsonObjectProxy.getString("timelineRecomList"), typeToken.getType());						
					}
				} catch (Throwable e) {
					if (Log.D) {
						Log.e(TimeLineInteractor.TAG, e.toString());
					}
				}
				
				try {
					if (jsonObjectProxy.has("geneRecomInfoList")) {
						GeneRecomListType typeToken = new GeneRecomListType(TimeLineRefreshListener.this);
						
						geneRecomList = JDJSON.parseObject(jsonObjectProxy.getString("geneRecomInfoList"), typeToken.getType());						
					}
				} catch (Throwable e) {
					if (Log.D) {
						Log.e(TimeLineInteractor.TAG, e.toString());
					}
				}
				
				try {
					if (jsonObjectProxy.has("promRecomInfoList")) {
						PromRecomListType typeToken = new PromRecomListType(TimeLineRefreshListener.this);
						
						promRecomList = JDJSON.parseObject(jsonObjectProxy.getString("promRecomInfoList"), typeToken.getType());						
					}
				} catch (Throwable e) {
					if (Log.D) {
						Log.e(TimeLineInteractor.TAG, e.toString());
					}
				}
				
				// A list that failed to parse is null and counts as empty.
				final boolean isEmpty = (null == personRecomList || personRecomList.isEmpty())
						&& (null == geneRecomList || geneRecomList.isEmpty()) 
						&& (null == promRecomList || promRecomList.isEmpty());
				
				if (!isEmpty) {
					// The local timestamp is set to the current time for any non-empty page,
					// chained pages included.
					RecomTimelineStore.setTimelineLocal(System.currentTimeMillis());
					//进入列表页，清空之前记录
					List<TimeLineRecom> dna = interactor.timelineStore.getDnaRecoms();
					// Only page 1 clears earlier items; chained later pages append to what page 1
					// left.
					if (1 == interactor.timelineStore.getLatestPage()) {
						interactor.timelineStore.clearDnaRecoms();  //清空dna
						interactor.timelineStore.clearTimelineRecoms();

						//保存最新timeline数据
						TimeLineInteractor.postTimelineEvent("MY_STREET_RECOM_CLEAR", null);
						// A missing updateTime reads as 0.
						long updateTime = jsonObjectProxy.optLong("updateTime");
						// This saves the server time for the next TimeLineInteractor's
						// constructor; timelineStore's lastUpdateTime is not changed here.
						RecomTimelineStore.setTimelineServer(updateTime);
						// lastUpdateTimeText is replaced only when the key is present, so
						// otherwise an earlier value stays.
						if (jsonObjectProxy.has("lastUpdateTimeText")) {
							interactor.timelineStore.setLastUpdateTimeText(jsonObjectProxy.optString("lastUpdateTimeText"));
						}
						
						String updateTimeText = jsonObjectProxy.optString("updateTimeText");
						// The header uses the text when it is non-empty and falls back to the
						// numeric update time.
						if (!TextUtils.isEmpty(updateTimeText)) {
							dna.add(0, new TimeLineRecom(14, updateTimeText));
						} else {
							dna.add(0, new TimeLineRecom(14, updateTime));
						}
						
					}

					if (null != personRecomList) {
						dna.addAll(personRecomList);
					}
					
					if (null != geneRecomList && !geneRecomList.isEmpty()) {
						//类型加订制
						Iterator<TimeLineRecom> it = geneRecomList.iterator();
						while (it.hasNext()) {
							TimeLineRecom recom = (TimeLineRecom) it.next();
							recom.type = 1;
						}
						
						dna.addAll(geneRecomList);
					}
					
					if (null != promRecomList) {
						dna.addAll(promRecomList);
					}
					
					
					
					
					//如果有下一页，正向拉取更多
					if (jsonObjectProxy.optBoolean("hasMore")) {
						// No success event is posted for this page; the chained request's listener
						// reports once hasMore is false.
						interactor.timelineStore.nextLatestPage();
						interactor.loadLatestRecoms(activity);
					} else {
						// 存在历史推荐
						
						if (!TextUtils.isEmpty(interactor.timelineStore.getLastUpdateTimeText())) {
							// A non-empty lastUpdateTimeText adds a 15 item holding that text, and
							// the latest-success event is posted.
							dna.add(new TimeLineRecom(15, interactor.timelineStore.getLastUpdateTimeText()));
							TimeLineInteractor.postTimelineEvent("MY_STREET_GET_LATEST_RECOM_SUCC", null);
						} else {
							dna.add(new TimeLineRecom(16));
							// Without that text, a 16 item is added and the previous-page success
							// action is posted with false, just as TimeLineMoreListener does when
							// no pages remain.
							TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", false);
						}
						
					}
				} else {
					// An empty page, even a chained one after page 1 added items, resets the local
					// time and posts EMPTY; the page counter and dna list are left as they are.
					RecomTimelineStore.setTimelineLocal(0L);
					TimeLineInteractor.postTimelineEvent("MY_STREET_GET_LATEST_RECOM_EMPTY", null);
				}
			} else {
				// A non-object body or a code other than 0 posts the same failure event as a
				// network error.
				TimeLineInteractor.postTimelineEvent("MY_STREET_GET_LATEST_RECOM_FAIL", null);
			}
			
		}
	}

}
