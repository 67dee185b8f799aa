/*
 * Handles the gene-list response for GeneInteractor. When the response has code 0 and a non-empty
 * geneList, it moves the interactor's current gene to the front, stores the list in
 * interactor.genes and posts the success event. Every other outcome (network error, null response,
 * missing JSON, nonzero or missing code, parse error) posts the same failure event.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;

import java.util.List;

import org.json.JSONObject;

final class GeneListener implements HttpGroup.OnCommonListener {
    final GeneInteractor interactor;

    GeneListener(GeneInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

    }

    @Override
    public final void onError(HttpError httpError) {
        interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
    }

    @Override
    public final void onEnd(HttpResponse httpResponse) {
        if (httpResponse == null) {
            interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
        } else {
            JSONObject json = httpResponse.getJSONObject();
            // optInt defaults to -1, so a missing code counts as failure, as does any value other
            // than 0.
            if (json == null || json.optInt("code", -1) != 0) {
                interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
                return;
            }

            try {
                // getString throws when geneList is absent; that lands in the catch below.
                List geneList = JDJSON.parseObject(json.getString("geneList"), new GeneListType(this).getType());
                // A null or empty list posts the failure event and leaves the current genes
                // unchanged.
                if (geneList != null && !geneList.isEmpty()) {
                    // -1 in geneId means no gene is selected, so the order is left as parsed.
                    if (-1 != interactor.geneId) {
                        // The search uses PersonalGene.equals against a probe built from the id;
                        // e.g. with genes [A, B, C] and the current id matching C, index is 2 and
                        // the list becomes [C, A, B].
                        int index = geneList.indexOf(new PersonalGene(interactor.geneId));
                        if (-1 != index) {
                            geneList.add(0, (PersonalGene) geneList.remove(index));
                        }
                    }

                    interactor.genes = geneList;
                    interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_SUCC"));
                } else {
                    interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
                }

            } catch (Throwable throwable) {
                interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
            }
        }
    }
}
