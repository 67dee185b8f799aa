/*
 * Handles the similarProdList response for one request, keyed by the label it was sent with.
 * Before acting it checks parent.isSelectedLabel, and it repeats that check around each parsing
 * step so a stale response never overwrites data for the current selection. From a label-free
 * request while the parent has no labels, it keeps up to three named tags and posts
 * SIMILAR_RECOM_GET_LABEL_SUCC. It then replaces parent.products with the parsed list and posts
 * SIMILAR_RECOM_GET_RECOMS_SUCC. onError posts SIMILAR_RECOM_GET_LABEL_FAIL, while every failure
 * inside onEnd posts SIMILAR_RECOM_GET_RECOMS_FAIL.
 */
package com.jd.lib.mystreet.presenter.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.common.utils.HttpGroup;
import com.jingdong.common.utils.HttpGroup.HttpError;
import com.jingdong.common.utils.HttpGroup.HttpResponse;
import com.jingdong.common.utils.HttpGroup.HttpSettingParams;
import com.jingdong.common.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 相似推荐监听器
 */
final class SimilarRecomListener implements HttpGroup.OnCommonListener {

    final SimilarRecomInteractor parent;
    final String labelName;
    final SimilarRecomLabel label;

    SimilarRecomListener(SimilarRecomInteractor parent, final SimilarRecomLabel label, final String labelName) {
        this.parent = parent;
        this.label = label;
        this.labelName = labelName;
    }

    @Override
    public final void onReady(HttpSettingParams httpSettingParams) {

    }

    @Override
    public final void onError(HttpError httpError) {
        // A failure for a label the user has already left is dropped silently.
        if (parent.isSelectedLabel(label)) {
            parent.postEvent(new StreetEvent("SIMILAR_RECOM_GET_LABEL_FAIL"));
        }
    }

    @Override
    public final void onEnd(HttpResponse httpResponse) {
        if (parent.isSelectedLabel(label)) {
            if (httpResponse == null) {
                parent.postEvent(new StreetEvent("SIMILAR_RECOM_GET_RECOMS_FAIL"));
            } else {
                JSONObject jsonObject = httpResponse.getJSONObject();
                // A missing "code" defaults to -1 and fails; only an explicit 0 is parsed.
                if (null != jsonObject && 0 == jsonObject.optInt("code", -1)) {

                    try {
                        // Tags are taken only from a request sent without a label name and only
                        // while parent.labels is still null, so the label list is built once.
                        boolean canParseLabels = (TextUtils.isEmpty(labelName) && null == parent.labels);
                        //解析标签
                        if (canParseLabels && jsonObject.has("tags")) {

                            final List<SimilarRecomLabel> tempLabels = (List<SimilarRecomLabel>) JDJSON.parseObject(jsonObject.getString("tags"), new SimilarLabelListTypeToken(this).getType());
                            if (null != tempLabels && !tempLabels.isEmpty()) {
                                //创建标签列表
                                parent.labels = new ArrayList<>();
                                SimilarRecomLabel tempLabel = null;
                                // The body runs at least once, which is why the list was checked
                                // non-empty above. Example: tags [A, null, B, C, D] keeps A at
                                // i=0, skips i=1, keeps B and C, then stops with three labels, so
                                // D is never read.
                                for (int i = 0; ; ) {
                                    tempLabel = tempLabels.get(i);
                                    //数据校验
                                    if (tempLabel != null && !TextUtils.isEmpty(tempLabel.name)) {
                                        parent.labels.add(tempLabel);
                                    }
                                    i++;

                                    // The success event that follows is posted even when every tag
                                    // was null or nameless and labels ends up empty.
                                    if (parent.labels.size() < 3 && i < tempLabels.size()) {
                                        //继续取
                                    } else {
                                        //已经取够三个或者全部取完
                                        break;
                                    }
                                }
                                //获取标签成功
                                parent.postEvent(new StreetEvent("SIMILAR_RECOM_GET_LABEL_SUCC"));
                            }
                        }
                        //再次校验标签
                        boolean stillSelected = parent.isSelectedLabel(label);
                        // The selection is read again after label parsing, so a change of selected
                        // label in the meantime stops this response from touching products.
                        if (stillSelected) {
                            //解析商品列表
                            List<SimilarRecomProduct> products = (List<SimilarRecomProduct>) JDJSON.parseObject(jsonObject.getString("similarProductList"), new SimilarProductListTypeToken(this).getType());
                            //最后校验一次
                            stillSelected = parent.isSelectedLabel(label);
                            // Checked once more after parsing products, so products are only
                            // replaced while this request's label is still the selected one.
                            if (stillSelected) {
                                // Replaced in place; a null parsed list leaves products empty and
                                // still posts the success event.
                                parent.products.clear();
                                if (null != products) {
                                    parent.products.addAll(products);
                                }
                                StreetEvent event = new StreetEvent("SIMILAR_RECOM_GET_RECOMS_SUCC");
                                // The bundle attached to the success event carries no values.
                                Bundle bundle = new Bundle();
                                event.setBundle(bundle);
                                parent.postEvent(event);
                            }
                        }
                    } catch (Throwable e) {
                        // The exception is logged only when debug logging is on; the failure event
                        // below does not depend on it.
                        if (Log.D) {
                            Log.e(SimilarRecomInteractor.class.getSimpleName(), e.toString());
                        }
                        //解析数据时出现异常
                        if (parent.isSelectedLabel(label)) {
                            parent.postEvent(new StreetEvent("SIMILAR_RECOM_GET_RECOMS_FAIL"));
                        }
                    }

                } else {
                    //请求状态非成功
                    if (parent.isSelectedLabel(label)) {
                        parent.postEvent(new StreetEvent("SIMILAR_RECOM_GET_RECOMS_FAIL"));
                    }
                }

            }
        }
    }
}
