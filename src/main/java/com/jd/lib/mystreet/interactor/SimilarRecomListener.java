/*
 * Processes one similar-products page response for the label, page index and tag captured when the
 * request was made. Each step first checks that the captured label is still the interactor's
 * selected label, so a reply for a label the user has moved away from changes nothing and posts
 * nothing. A first page can fill the label list, product list, extra tabs, shop floor and seed
 * product, each followed by its own event; later pages only replace the product list. Failures
 * post a load-more or first-load failure event, chosen by the page index.
 */
package com.jd.lib.mystreet.interactor;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.parser.Feature;
import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomSeedProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.engine.entity.TabInfo;
import com.jingdong.jdsdk.network.toolbox.HttpError;
import com.jingdong.jdsdk.network.toolbox.HttpGroup;
import com.jingdong.jdsdk.network.toolbox.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class SimilarRecomListener implements HttpGroup.OnCommonListener {
    SimilarRecomListener(SimilarRecomInteractor interactor, SimilarRecomLabel label, int pageIndex, String tagId) {
        this.interactor = interactor;
        this.label = label;
        this.page = pageIndex;
        this.tag = tagId;
    }

    final SimilarRecomInteractor interactor;
    /**
     * Captured per request so the response can be judged against the selection and page that were
     * current when it was sent.
     */
    final int page;
    final String tag;
    final SimilarRecomLabel label;

    @Override
    public final void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

    }

    @Override
    public final void onError(HttpError error) {
        if (interactor.isSelectedLabel(label)) {
            // A transport failure on page 2 or later reports a load-more failure; on a first page
            // it posts the label failure event, not the recoms failure that onEnd uses.
            if (page > 1) {
                interactor.postEvent(new MyStreetEvent("SIMILAR_RECOM_LOAD_MOER_FAIL"));
            } else {
                interactor.postEvent(new MyStreetEvent("SIMILAR_RECOM_GET_LABEL_FAIL"));
            }
        }
    }

    @Override
    public final void onEnd(HttpResponse response) {
        boolean hasFloorShop = false;
        boolean receivedLabelsAtFirstTime = false;
        if (interactor.isSelectedLabel(label)) {
            if (response == null) {
                interactor.postEvent(new MyStreetEvent(page > 1 ? "SIMILAR_RECOM_LOAD_MOER_FAIL" : "SIMILAR_RECOM_GET_RECOMS_FAIL"));
                return;
            }
            JSONObject json = response.getJSONObject();
            // A missing code defaults to -1, so a response without one counts as a failure just
            // like any non-zero code.
            if (json == null || json.optInt("code", -1) != 0) {
                if (!interactor.isSelectedLabel(label)) {
                    return;
                }
                interactor.postEvent(new MyStreetEvent(page > 1 ? "SIMILAR_RECOM_LOAD_MOER_FAIL" : "SIMILAR_RECOM_GET_RECOMS_FAIL"));
                return;
            }

            try {
                // Labels are loaded only by an untagged request while none are held, e.g. the very
                // first load or the first load after clearState.
                if (TextUtils.isEmpty(tag) && interactor.labels == null) {
                    receivedLabelsAtFirstTime = true;
                }
                if (receivedLabelsAtFirstTime && page == 1 && json.has("tags")) {
                    List<SimilarRecomLabel> labelList = JDJSON.parseObject(json.getString("tags"), new LabelListToken(this).getType(), new Feature[0]);
                    // If every parsed label lacks a name, labels becomes an empty list and the
                    // success event is still posted; a null or empty parse leaves labels null.
                    if (labelList != null && !labelList.isEmpty()) {
                        interactor.labels = new ArrayList<>();
                        for (int i = 0; i < labelList.size(); i++) {
                            SimilarRecomLabel temp = labelList.get(i);
                            if (temp != null && !TextUtils.isEmpty(temp.name))
                                interactor.labels.add(temp);
                        }
                        interactor.postEvent(new MyStreetEvent("SIMILAR_RECOM_GET_LABEL_SUCC"));
                    }
                }
                if (interactor.isSelectedLabel(label)) {

                    // getString throws when similarProductList is absent, so such a reply falls
                    // into the catch below, after any labels above were already stored and
                    // announced.
                    List<SimilarRecomProduct> products = JDJSON.parseObject(json.getString("similarProductList"), new SimilarProductListToken(this).getType(), new Feature[0]);
                    if (interactor.isSelectedLabel(label)) {//解析完成后再次确认标签仍是选中标签
                        // The list is cleared and refilled, not appended to, so after a load more
                        // it holds only that page's products.
                        interactor.products.clear();
                        if (products != null) {
                            interactor.products.addAll(products);
                        }
                        //获取更多推荐
                        if (page > 1) {
                            MyStreetEvent moreEvent = new MyStreetEvent("SIMILAR_RECOM_LOAD_MOER_SUCC");
                            moreEvent.setData(label);
                            interactor.postEvent(moreEvent);
                        }
                        //首次加载推荐
                        else {
                            // Tabs are rebuilt on every first page; a tab is kept only if it has a
                            // non-empty title and at least one ware.
                            interactor.tabs.clear();
                            if (json.has("otherTab")) {
                                JSONArray array = json.getJSONArray("otherTab");
                                if (array != null) {
                                    int count = array.length();
                                    if (count > 0) {
                                        for (int i = 0; i < count; ++i) {

                                            TabInfo temp = JDJSON.parseObject(array.getJSONObject(i).toString(), new TabInfoTypeToken(this).getType(), new Feature[0]);
                                            if (temp != null && !TextUtils.isEmpty(temp.title) && temp.wareInfoList != null && !temp.wareInfoList.isEmpty()) {
                                                interactor.tabs.add(temp);
                                            }
                                        }
                                    }
                                }
                            }
                            if (json.has("similarFloorInfo")) {
                                SimilarRecomShop recomShop = JDJSON.parseObject(json.getString("similarFloorInfo"), new ShopTypeToken(this).getType(), new Feature[0]);
                                if (recomShop != null) {
                                    // hasFloorShop needs a shop name and at least four sub-wares;
                                    // e.g. a shop with three is still stored and announced but
                                    // reported as false.
                                    if (!TextUtils.isEmpty(recomShop.shopName) && recomShop.subWareInfoList != null && recomShop.subWareInfoList.size() >= 4) {
                                        hasFloorShop = true;
                                    }

                                    interactor.setShop(recomShop);
                                    interactor.postEvent(new MyStreetEvent("SIMILAR_RECOM_GET_SHOP_SUCC"));
                                }
                            }
                            // The recoms success event goes out before the seed is parsed, so its
                            // handlers may still see the seed from an earlier response, or null.
                            MyStreetEvent event = new MyStreetEvent("SIMILAR_RECOM_GET_RECOMS_SUCC");
                            Bundle data = new Bundle();
                            data.putBoolean("hasFloorShop", hasFloorShop);
                            event.setBundle(data);
                            interactor.postEvent(event);

                            if (json.has("seed")) {
                                SimilarRecomSeedProduct seed = JDJSON.parseObject(json.getString("seed"), new SeedProductTypeToken(this).getType(), new Feature[0]);
                                if (seed != null) {
                                    interactor.setSeedProduct(seed);
                                    interactor.postEvent(new MyStreetEvent("SIMILAR_RECOM_GET_SEED_SUCC"));
                                }
                            }
                        }


                    }
                }
            } catch (Throwable ignored) {
                // Any exception, including JSON errors from getString or getJSONArray, ends here,
                // and failure is reported only if the label is still selected.
                if (interactor.isSelectedLabel(label)) {
                    interactor.postEvent(new MyStreetEvent(page > 1 ? "SIMILAR_RECOM_LOAD_MOER_FAIL" : "SIMILAR_RECOM_GET_RECOMS_FAIL"));
                }
            }
        }

    }
}
