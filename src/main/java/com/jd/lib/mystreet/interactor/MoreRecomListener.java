/*
 * Handles the response to a load-more recommendation request, appending parsed shops or wares to
 * the owning RecomInteractor's store and posting UI events through it. The mode given at
 * construction decides whether shop or ware data is read. Every completed path hides the loading
 * bar first and then ends in one success or failure event, except when the interactor's IO has
 * been cancelled.
 */
package com.jd.lib.mystreet.interactor;

import com.alibaba.fastjson.parser.Feature;
import com.jd.framework.json.JDJSON;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.List;

final class MoreRecomListener implements HttpGroup.OnCommonListener {
    MoreRecomListener(RecomInteractor adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    final RecomInteractor adapter;
    final int mode;

    public final void onReady(HttpGroup.HttpSettingParams arg0) {
    }

    /**
     * A transport error hides the loading bar and reports failure; nothing is appended to the
     * store.
     */
    public final void onError(HttpError arg0) {
        adapter.postEvent("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE");
        adapter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
    }

    public final void onEnd(HttpResponse httpResponse) {
        // A cancelled interactor gets no events at all, so the loading bar is left as it is.
        if (adapter.ioCancelled) {
            return;
        }
        adapter.postEvent("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE");
        if (httpResponse == null) {
            adapter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
            return;
        }
        JSONObjectProxy jsonProxy = httpResponse.getJSONObject();
        if (jsonProxy != null) {
            int code = jsonProxy.optInt("code");
            // Any non-zero code skips all parsing and falls through to the failure event at the
            // end.
            if (code == 0) {
                // In shop mode only moreVenders is read; otherwise moreWares is read when
                // present.
                if (RecomInteractor.isShopAction(mode) || !jsonProxy.has("moreWares")) {
                    if (RecomInteractor.isShopAction(mode) && jsonProxy.has("moreVenders")) {
                        List list = JDJSON.parseObject(jsonProxy.optString("moreVenders"), new VenderListToken(this).getType(), new Feature[0]);
                        // A null or empty vender list is treated like a missing one and ends in
                        // failure.
                        if (list != null && !list.isEmpty()) {
                            adapter.recomStore.appendRecoms(list);
                            adapter.postShopSucc();
                            return;
                        }
                    }
                } else {
                    List list = JDJSON.parseObject(jsonProxy.optString("moreWares"), new WareInfoListToken(this).getType(), new Feature[0]);
                    if (list != null && !list.isEmpty()) {
                        adapter.recomStore.appendRecoms(list);
                        adapter.postGoodsSucc();
                        return;
                    }
                }
            }
        }
        // Reached by every path that did not return after a success, e.g. shop mode with only
        // moreWares present, or a ware list that parsed empty.
        adapter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
    }
}
