/*
 * Handles the load-more response for RecomMoreInteractor. Unless the interactor is cancelled, it
 * hides the loading bar, then reads moreWares in goods modes or moreVenders in shop modes, as
 * chosen by isShopActionType. A non-empty parsed list is appended to the interactor's store and
 * the matching success event is posted through a static helper. Any other outcome posts the goods
 * failure event, in shop mode as well.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;
import com.jingdong.jdsdk.utils.JSONObjectProxy;

import java.util.List;

final class RecomMoreListener implements HttpGroup.OnCommonListener {
    final RecomMoreInteractor presenter;
    final int mode;

    RecomMoreListener(RecomMoreInteractor presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public final void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

    }

    @Override
    public final void onEnd(HttpResponse httpResponse) {
        // A cancelled interactor gets no events at all from this path, not even the hidden loading
        // bar; onError does not check the flag.
        if (!presenter.cancelled) {
            presenter.postEvent("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE");
            if (httpResponse == null) {
                presenter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
            } else {
                JSONObjectProxy json = httpResponse.getJSONObject();
                if (json != null && json.optInt("code") == 0) {
                    // The mode decides which field is read; a goods-mode response holding only
                    // moreVenders falls through to failure.
                    if (!RecomMoreInteractor.isShopActionType(mode) && json.has("moreWares")) {
                        // Both wares and venders parse into WareInfo and go into the same store
                        // through appendRecoms.
                        List<WareInfo> products = JDJSON.parseObject(json.optString("moreWares"), new WareInfoListToken(this).getType());
                        if (products != null && !products.isEmpty()) {
                            presenter.store.appendRecoms(products);
                            RecomMoreInteractor.postGoodsSuccess(presenter);
                            return;
                        }
                    } else if (RecomMoreInteractor.isShopActionType(mode) && json.has("moreVenders")) {
                        List<WareInfo> venders = JDJSON.parseObject(json.optString("moreVenders"), new VenderListToken(this).getType());
                        if (venders != null && !venders.isEmpty()) {
                            presenter.store.appendRecoms(venders);
                            RecomMoreInteractor.postShopSuccess(presenter);
                            return;
                        }
                    }
                }

                // Reached when the code is not 0, the field for the mode is missing, or the parsed
                // list is null or empty.
                presenter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
            }
        }
    }

    @Override
    public final void onError(HttpError httpError) {
        presenter.postEvent("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE");
        presenter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
    }


}
