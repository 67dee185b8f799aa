/*
 * Turns the recomWaresByGenes response into cached two-column rows for one gene ID and reports the
 * outcome through the owning interactor. onEnd posts DNA_RECOM_LIST_GET_RECOM_FAIL when there is
 * no body, when code is -1, when the parsed list is null or empty, or when parsing throws. On
 * success the flat list is converted by TwoColumGeneRecomProduct, saved in RecomDataManager under
 * geneId, and only then is the success event posted. A receiver can therefore read the rows with
 * GeneRecomInteractor.getCachedRecomList.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.common.utils.HttpGroup.CustomOnAllListener;
import com.jingdong.common.utils.HttpGroup.HttpError;
import com.jingdong.common.utils.HttpGroup.HttpResponse;
import com.jingdong.common.utils.JSONObjectProxy;

import java.util.List;

/**
 * 基因推荐列表请求监听器
 */
final class GeneRecomListener implements CustomOnAllListener {

    final GeneRecomInteractor parent;

    final int geneId;

    GeneRecomListener(final GeneRecomInteractor parent, final int geneId) {
        this.parent = parent;
        this.geneId = geneId;
    }

    @Override
    public final void onError(HttpError error) {
        //推荐商品列表加载失败
        parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL"));
    }

    @Override
    public final void onProgress(int max, int progress) {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onEnd(HttpResponse response) {
        JSONObjectProxy jsonObject = response.getJSONObject();
        if (null != jsonObject) {
            // A missing "code" defaults to -1 and so fails; any other value, such as 0 or 3, goes
            // on to parse "data".
            int code = jsonObject.optInt("code", -1);
            if (-1 == code) {
                //推荐商品列表加载失败
                parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL"));
            } else {
                try {
                    // Any exception while reading or parsing "data" is caught below and reported
                    // as the failure event.
                    List<GeneRecomProduct> recomProducts = (List<GeneRecomProduct>) JDJSON.parseObject(jsonObject.getString("data"), new GeneRecomListTypeToken(this).getType());
                    if (null != recomProducts && !recomProducts.isEmpty()) {
                        // Conversion happens before saving, so what this listener caches is the
                        // two-column form that getCachedRecomList returns.
                        List<TwoColumGeneRecomProduct> twoColumProducts = TwoColumGeneRecomProduct.transToTwoColumRecomProduct(recomProducts);
                        //缓存基因推荐结果
                        RecomDataManager.getInstance().saveRecom(geneId, twoColumProducts);
                        //推荐商品列表加载完毕
                        parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_SUCC"));
                    } else {
                        //推荐商品列表加载失败
                        parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL"));
                    }
                } catch (Throwable e) {
                    //推荐商品列表加载失败
                    parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL"));
                }
            }
        } else {
            //推荐商品列表加载失败
            parent.postEvent(new StreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL"));
        }
    }
}
