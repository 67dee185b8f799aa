/*
 * Handles the recomWaresByGenes response for one sku. A usable response is parsed into
 * GeneRecomProduct items, paired into two-column rows, cached in RecomDataManager under the sku,
 * and answered with a success or empty event. All events carry the sku as a string, the same key
 * the rows are cached under.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.List;

/**
 * Every event carries the gene id as a string, so receivers can match it to the request that is
 * also cached under that gene id.
 */
final class GeneRecomListener implements HttpGroup.CustomOnAllListener {
    final BaseInteractor interactor;
    final long sku;

    GeneRecomListener(BaseInteractor presenter, long sku) {
        this.interactor = presenter;
        this.sku = sku;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onProgress(int progress, int max) {

    }

    public final void onEnd(HttpResponse result) {
        JSONObjectProxy json = result.getJSONObject();
        if (json != null) {
            // optInt defaults to -1, so only a missing code or an explicit -1 is treated as
            // failure; any other code value goes on to parsing.
            if (json.optInt("code", -1) == -1) {
                interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL", String.valueOf(this.sku)));
            } else {
                List geneProducts;
                try {
                    // getString throws when data is absent, which the catch turns into a failure
                    // event.
                    geneProducts = JDJSON.parseObject(json.getString("data"), new GeneRecomListToken(this).getType());
                    if (geneProducts != null) {

                        List<TwoColumGeneRecomProduct> twoColumGeneRecomProductList = TwoColumGeneRecomProduct.transToTwoColumRecomProduct(geneProducts);

                        // The rows are saved before the emptiness check, so an empty result is
                        // also passed to the cache for this sku.
                        RecomDataManager.getInstance().saveRecom(this.sku, twoColumGeneRecomProductList);
                        // Emptiness is judged on the parsed items, not on the paired rows.
                        if (!geneProducts.isEmpty()) {
                            interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_SUCC", String.valueOf(this.sku)));
                        } else {
                            interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_EMPTY", String.valueOf(this.sku)));
                        }
                    } else {
                        interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL", String.valueOf(this.sku)));
                    }
                } catch (Throwable throwable) {
                    interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL", String.valueOf(this.sku)));
                }
            }
        } else {
            interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL", String.valueOf(this.sku)));
        }

    }

    @Override
    public final void onError(HttpError result) {
        interactor.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL", String.valueOf(this.sku)));
    }
}
