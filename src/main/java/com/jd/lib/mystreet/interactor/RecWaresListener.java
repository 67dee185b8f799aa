package com.jd.lib.mystreet.interactor;

import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.ArrayList;

import org.json.JSONObject;

final class RecWaresListener implements HttpGroup.OnCommonListener {
    final RecWaresInteractor interactor;

    RecWaresListener(RecWaresInteractor interactor) {
        this.interactor = interactor;
    }

    public final void onReady(HttpGroup.HttpSettingParams params) {
    }

    public final void onEnd(HttpResponse response) {
        // Hides the loading view on every completed response, before success or failure is known.
        RecWaresInteractor.postEvent("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW");
        JSONObjectProxy json = response.getJSONObject();
        if (json != null) {
            JSONObject top = json.optJSONObject("top");
            if (top != null) {
                this.interactor.model.setTopJson(top);
                RecWaresInteractor.postEvent("MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC");
            }

            // The top block and the product list are handled separately. A response with top but
            // no product list posts TOP_SUCC and then still ends with FAIL.
            ArrayList products = Product.toList(json.getJSONArrayOrNull("data"), 10011);
            if (products != null) {
                this.interactor.model.setProducts(products);
                RecWaresInteractor.postEvent("MY_STREET_GET_DNA_RECOM_MORE_SUCC");
                return;
            }
        }

        RecWaresInteractor.postEvent("MY_STREET_GET_DNA_RECOM_MORE_FAIL");
    }

    /**
     * On a network error only FAIL is posted, and the loading view is not hidden here.
     */
    public final void onError(HttpError error) {
        RecWaresInteractor.postEvent("MY_STREET_GET_DNA_RECOM_MORE_FAIL");
    }
}
