/*
 * Handles the getGene response for DnaGeneInteractor. A network error, a missing response or body,
 * a code other than 0, or a missing or empty geneList each post MY_STREET_HOME_GET_GENE_FAIL.
 * Otherwise the share settings are stored in GeneDataStore and the gene array is handed to the
 * interactor, label first and then list.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;

import org.json.JSONArray;
import org.json.JSONObject;

final class DnaGeneListener implements HttpGroup.OnCommonListener {
	
	/**
	 * This is the interactor whose events are posted and whose save methods receive the gene
	 * array.
	 */
	final DnaGeneInteractor interactor;

	DnaGeneListener(DnaGeneInteractor interactor) {
		this.interactor = interactor;
	}

	@Override
	public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

	}

	@Override
	public void onError(HttpError httpError) {
		interactor.postEvent(new MyStreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
	}

	@Override
	public void onEnd(HttpResponse httpResponse) {
		if (null == httpResponse) {
			interactor.postEvent(new MyStreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
			return;
		}
		
		JSONObject geneObj = httpResponse.getJSONObject();
		if (null == geneObj) {
			interactor.postEvent(new MyStreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
			return;
		}
		// A missing code reads as -1, so it counts as failure.
		if (0 != geneObj.optInt("code", -1)) {
			interactor.postEvent(new MyStreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
			return;
		}
		
		//持久化showShareBtn 是否显示分享入口
		GeneDataStore.getInstance().setShowShareBtn(geneObj.optBoolean("showShareBtn"));
		
		//持久化DNA分享内容
		GeneDataStore.getInstance().setShareTitle(geneObj.optString("title"));
		GeneDataStore.getInstance().setShareContent(geneObj.optString("content"));
		GeneDataStore.getInstance().setShareImg(geneObj.optString("shareImg"));
		// The source parameter is joined with '&', which assumes the URL already has a query part;
		// an empty URL is stored as it is.
		String shareUrl = geneObj.optString("shareUrl");
		if (!TextUtils.isEmpty(shareUrl)) {
			shareUrl = shareUrl + "&sourcetype=mystreetshare";
		}
		GeneDataStore.getInstance().setShareUrl(shareUrl);
		
		//如果命中基因, 返回基因列表
		JSONArray geneArray = geneObj.optJSONArray("geneList");
		// The share fields above are already stored at this point, so they stay updated even when
		// this check posts failure.
		if (null == geneArray) {
			interactor.postEvent(new MyStreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
			return;
		}
		// saveGeneLabel runs before saveGeneList, so the label event is posted before the data
		// event.
		final int size = geneArray.length();
		if (0 == size) {
			interactor.postEvent(new MyStreetEvent("MY_STREET_HOME_GET_GENE_FAIL"));
			return;
		}
		//保存基因标签
		interactor.saveGeneLabel("", geneArray, size);
		//保存基因列表
		interactor.saveGeneList(geneArray, size);
	}
	
}
