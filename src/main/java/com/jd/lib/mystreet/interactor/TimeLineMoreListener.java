/*
 * Handles the previous-page response of the timeline. Three optional arrays are parsed one by one,
 * and a parse failure only logs and leaves that list null. If all three are empty, the page is not
 * advanced. Otherwise the previous page advances and the lists are appended to the store's dna
 * list: person items, then gene items forced to type 1, then promotion items. Whenever hasMore is
 * false a TimeLineRecom built with 16 is appended; the result is posted as
 * MY_STREET_GET_PREVIOUS_RECOM_SUCC carrying hasMore.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.Iterator;
import java.util.List;

final class TimeLineMoreListener implements HttpGroup.OnCommonListener {

	final TimeLineInteractor interactor;
	
	TimeLineMoreListener(TimeLineInteractor interactor) {
		this.interactor = interactor;
	}

	@Override
	public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

	}

	@Override
	public void onError(HttpError error) {
		// Logging happens only when Log.D is set; the failure event is posted either way.
		if (Log.D) {
			Log.e(TimeLineInteractor.TAG, error.toString());
		}
		TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
	}

	@Override
	public void onEnd(HttpResponse response) {
		
		if (null == response) {
			TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
		} else {
			JSONObjectProxy jsonObjectProxy = response.getJSONObject();
			// optInt defaults to 0 here, so a body with no code counts as success.
			if (null != jsonObjectProxy && 0 == jsonObjectProxy.optInt("code")) {
				
				//解析好了几种数据类型
				List<TimeLineRecom> personRecomList = null;
				List<TimeLineRecom> geneRecomList = null;
				List<TimeLineRecom> promRecomList = null;
				
				// Each array has its own try block, so a malformed array does not stop the other
				// two from being parsed.
				try {
					if (jsonObjectProxy.has("timelineRecomList")) {
						TimeLineRecomType typeToken = new TimeLineRecomType(TimeLineMoreListener.this);
						
						personRecomList = JDJSON.parseObject(jsonObjectProxy.getString("timelineRecomList"), typeToken.getType());						
					}

				} catch (Throwable e) {
					if (Log.D) {
						Log.e(TimeLineInteractor.TAG, e.toString());
					}
				}
				
				try {
					if (jsonObjectProxy.has("geneRecomInfoList")) {
						GeneRecomType typeToken = new GeneRecomType(TimeLineMoreListener.this);
						
						geneRecomList = JDJSON.parseObject(jsonObjectProxy.getString("geneRecomInfoList"), typeToken.getType());						
					}

				} catch (Throwable e) {
					if (Log.D) {
						Log.e(TimeLineInteractor.TAG, e.toString());
					}
				}

				try {
					if (jsonObjectProxy.has("promRecomInfoList")) {
						PromRecomType typeToken = new PromRecomType(TimeLineMoreListener.this);
						
						promRecomList = JDJSON.parseObject(jsonObjectProxy.getString("promRecomInfoList"), typeToken.getType());	
					}
				} catch (Throwable e) {
					if (Log.D) {
						Log.e(TimeLineInteractor.TAG, e.toString());
					}
				}
				
				// A missing hasMore reads as false.
				final boolean hasMore = jsonObjectProxy.optBoolean("hasMore");
				List<TimeLineRecom> dna = interactor.timelineStore.getDnaRecoms();
				if ((null == personRecomList || personRecomList.isEmpty()) && 
					(null == geneRecomList || geneRecomList.isEmpty()) &&
					(null == promRecomList || promRecomList.isEmpty())) {
					// With nothing returned but hasMore true, the page is not advanced, so the
					// next call asks for the same page again.
					if (hasMore) {
						TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", true);
					} else {
						// The 16 item is added before the event, so the list already holds it when
						// listeners react.
						dna.add(new TimeLineRecom(16));
						TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", false);
					}
				} else {
					//请求成功，当前dnapage加1
					interactor.timelineStore.nextPreviousPage();
					if (null != personRecomList) {
						dna.addAll(personRecomList);
					}
					
					if (null != geneRecomList && !geneRecomList.isEmpty()) {
						//类型加订制
						Iterator<TimeLineRecom> it = geneRecomList.iterator();
						while (it.hasNext()) {
							TimeLineRecom recom = (TimeLineRecom) it.next();
							// Every gene item gets type 1, overwriting the type it was parsed
							// with.
							recom.type = 1;
						}
						
						dna.addAll(geneRecomList);
					}
					
					if (null != promRecomList) {
						dna.addAll(promRecomList);
					}
					
					//判断是否还有更多
					if (!hasMore) {
						// The same 16 item is appended after a non-empty page when no more pages
						// remain.
						dna.add(new TimeLineRecom(16));
					}
					TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_SUCC", hasMore);
				}
			} else {
				if (Log.D) {
					Log.d(TimeLineInteractor.class.getSimpleName(), "code is not 0 ,return failed");
				}
				
				// A non-object body or a code other than 0 posts the same failure event as a
				// network error.
				TimeLineInteractor.postTimelineEvent("MY_STREET_GET_PREVIOUS_RECOM_FAIL", null);
			}
		}
	}

}
