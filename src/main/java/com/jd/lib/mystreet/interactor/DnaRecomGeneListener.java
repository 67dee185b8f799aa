/*
 * Handles the gene-list response for a GeneInteractor. The geneList string is parsed with JDJSON
 * into PersonalGene objects, using a GeneListType token for the generic type. The gene matching
 * interactor.geneId is moved to the front, the list is stored in interactor.genes, and
 * DNA_RECOM_LIST_GET_GENES_SUCC is posted. Every failure path goes through
 * GeneInteractor.notifyLoadFailed.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;

import java.util.List;

import org.json.JSONObject;

final class DnaRecomGeneListener implements HttpGroup.OnCommonListener {

	
	final GeneInteractor interactor;
	
	DnaRecomGeneListener(GeneInteractor interactor) {
		this.interactor = interactor;
	}
	
	@Override
	public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {
	}

	@Override
	public void onError(HttpError error) {
		GeneInteractor.notifyLoadFailed(interactor);
	}

	@Override
	public void onEnd(HttpResponse httpResponse) {
		if (null == httpResponse) {
			GeneInteractor.notifyLoadFailed(interactor);
			return;
		}
		
		JSONObject geneObj = httpResponse.getJSONObject();
		// A missing code defaults to -1 and fails.
		if (null == geneObj || geneObj.optInt("code", -1) != 0) {
			GeneInteractor.notifyLoadFailed(interactor);
			return;
		}
		
		// Any throwable during parsing is reported as a load failure, including the JSONException
		// that getString throws when geneList is absent.
		try {
			GeneListType typeToken = new GeneListType(this);
			
			List<PersonalGene> genes = JDJSON.parseObject(geneObj.getString("geneList"), typeToken.getType());
			// An empty or null list counts as a failure.
			if (null == genes || genes.isEmpty()) {
				GeneInteractor.notifyLoadFailed(interactor);
				return;
			}
			
			//将匹配成功的基因提前显示
			if (-1L != interactor.geneId) {
				// indexOf matches through PersonalGene.equals against an instance built from the
				// id alone. A geneId of -1 means there is nothing to promote.
				int index = genes.indexOf(new PersonalGene(interactor.geneId));
				if (-1 != index) {
					// Removing the gene and inserting it at 0 keeps the others in order: ids [3,
					// 5, 8] with geneId 8 become [8, 3, 5].
					genes.add(0, genes.remove(index));
				}
			}
			
			// The previous list is replaced before the success event is posted, so listeners read
			// the new list.
			interactor.genes = genes;
			
			interactor.postEvent(new MyStreetEvent("DNA_RECOM_LIST_GET_GENES_SUCC"));
			
		} catch (Throwable t) {
			GeneInteractor.notifyLoadFailed(interactor);
		}
		
	}

}
