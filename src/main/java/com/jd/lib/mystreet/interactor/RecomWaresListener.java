/*
 * Stores the top object and product list of a recommended-wares response in the interactor's
 * recomStore, and reports progress through DnaRecomMoreInteractor's static notifiers.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.ArrayList;

import org.json.JSONObject;

final class RecomWaresListener implements HttpGroup.OnCommonListener {
    final DnaRecomMoreInteractor interactor;

    RecomWaresListener(DnaRecomMoreInteractor interactor) {
        this.interactor = interactor;
    }

    public final void onReady(HttpGroup.HttpSettingParams params) {
    }

    public final void onEnd(HttpResponse response) {
        // The loading view is hidden first, before any parsing.
        DnaRecomMoreInteractor.notifyHideLoadingView();
        JSONObjectProxy json = response.getJSONObject();
        if (json != null) {
            // A missing top object does not fail the call; only the products decide between
            // notifyMoreSucc and notifyMoreFail, so both top success and list failure can be
            // reported.
            JSONObject top = json.optJSONObject("top");
            if (top != null) {
                this.interactor.recomStore.setJson(top);
                DnaRecomMoreInteractor.notifyMoreTopSucc();
            }

            ArrayList products = Product.toList(json.getJSONArrayOrNull("data"), 10011);
            if (products != null) {
                this.interactor.recomStore.setProducts(products);
                DnaRecomMoreInteractor.notifyMoreSucc();
                return;
            }
        }

        DnaRecomMoreInteractor.notifyMoreFail();
    }

    public final void onError(HttpError error) {
        DnaRecomMoreInteractor.notifyMoreFail();
    }
}
