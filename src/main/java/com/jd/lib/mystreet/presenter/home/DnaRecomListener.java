/*
 * Turns the response to DnaRecomInteractor.requestMoreRecom into store updates and bus events.
 * onEnd handles the "top" object and the "data" product array independently, writing each into the
 * parent's dnaRecomCache only when present. It posts a success or failure event for each part.
 * onError reports only the failure event.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jingdong.common.entity.Product;
import com.jingdong.common.utils.HttpGroup.HttpError;
import com.jingdong.common.utils.HttpGroup.HttpResponse;
import com.jingdong.common.utils.HttpGroup.HttpSettingParams;
import com.jingdong.common.utils.HttpGroup.OnCommonListener;
import com.jingdong.common.utils.JSONObjectProxy;

import java.util.List;

import org.json.JSONObject;

final class DnaRecomListener implements OnCommonListener {

    final DnaRecomInteractor parent;

    DnaRecomListener(DnaRecomInteractor parent) {
        this.parent = parent;
    }

    @Override
    public final void onReady(HttpSettingParams httpSettingParams) {

    }

    @Override
    public final void onError(HttpError httpError) {
        DnaRecomInteractor.postEventByName("MY_STREET_GET_DNA_RECOM_MORE_FAIL");
    }

    @Override
    public final void onEnd(HttpResponse httpResponse) {
        // Posted for every completed response before any parsing; onError does not post it.
        DnaRecomInteractor.postEventByName("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW");
        JSONObjectProxy jsonObject = httpResponse.getJSONObject();
        if (jsonObject != null) {
            JSONObject top = jsonObject.optJSONObject("top");
            // A top object with an empty data array posts both TOP_SUCC and, below, MORE_FAIL,
            // because the two parts are judged separately.
            if (top != null) {
                parent.dnaRecomCache.setJson(top);
                DnaRecomInteractor.postEventByName("MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC");
            }

            List<Product> list = Product.toList(jsonObject.getJSONArrayOrNull("data"), 10011);
            // A null or empty product list counts as failure and leaves the previously stored
            // products untouched.
            if (list != null && !list.isEmpty()) {
                parent.dnaRecomCache.setProducts(list);
                DnaRecomInteractor.postEventByName("MY_STREET_GET_DNA_RECOM_MORE_SUCC");
            } else {
                DnaRecomInteractor.postEventByName("MY_STREET_GET_DNA_RECOM_MORE_FAIL");
            }
        } else {
            DnaRecomInteractor.postEventByName("MY_STREET_GET_DNA_RECOM_MORE_FAIL");
        }
    }

}
