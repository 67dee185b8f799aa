/*
 * Handles a "load more" response for a RecomInteractor and appends the parsed items to the
 * presenter's engine. The type field picks the key that is read. Non-special types read
 * "moreWares" and special types (per RecomInteractor.isSpecialActionType) read "moreVenders", each
 * parsed as List<WareInfo> with its own type token. A completed response first posts the
 * hide-loading event. Any path that does not append a non-empty list ends with
 * MY_STREET_GET_RECOM_MORE_GOODS_FAIL. When presenter.cancelled is set, onEnd posts nothing at
 * all, while onError posts regardless.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.JDJSON;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.common.utils.HttpGroup.HttpError;
import com.jingdong.common.utils.HttpGroup.HttpResponse;
import com.jingdong.common.utils.HttpGroup.HttpSettingParams;
import com.jingdong.common.utils.HttpGroup.OnCommonListener;
import com.jingdong.common.utils.JSONObjectProxy;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 更多（精选推荐）列表加载监听器
 */
final class MoreRecomListener implements OnCommonListener {
    /**
     * 精选类型
     */
    final int type;
    final RecomInteractor presenter;

    MoreRecomListener(RecomInteractor presenter, final int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void onEnd(HttpResponse response) {
        // A cancelled presenter gets no events from onEnd, not even hide-loading.
        if (!presenter.cancelled) {
            //发送隐藏正在加载更多视图事件
            presenter.postEvent("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE");
            //初始化成功标志
            boolean inited = false;

            if (response != null) {
                JSONObjectProxy jsonObject = response.getJSONObject();
                if (jsonObject != null) {
                    int code = jsonObject.optInt("code");
                    // Only code 0 is parsed; any other code falls through to the failure event
                    // below.
                    if (0 == code) {
                        String jsonStr = null;
                        // The type decides which key is accepted: a special type whose response
                        // holds only "moreWares" matches neither branch and ends as failure.
                        if (!RecomInteractor.isSpecialActionType(type) && jsonObject.has("moreWares")) {
                            //非精选店铺
                            jsonStr = jsonObject.optString("moreWares");
                            List<WareInfo> aiRecomList = null;
                            Type typeToken = new WareListTypeToken(this).getType();
                            aiRecomList = (List<WareInfo>) JDJSON.parseObject(jsonStr, typeToken);
                            if (aiRecomList != null && !aiRecomList.isEmpty()) {
                                //填充列表
                                presenter.engine.appendRecoms(aiRecomList);
                                //设置成功
                                inited = true;
                                //通知更多商品加载成功
                                presenter.postMoreGoodsSucc();
                            }
                        } else if (RecomInteractor.isSpecialActionType(type) && jsonObject.has("moreVenders")) {
                            // Vendor results go into the same engine.appendRecoms as goods; only
                            // the success notification differs, via postMoreShopSucc.
                            jsonStr = jsonObject.optString("moreVenders");
                            List<WareInfo> aiRecomList = null;
                            Type typeToken = new WareVenderListTypeToken(this).getType();
                            aiRecomList = (List<WareInfo>) JDJSON.parseObject(jsonStr, typeToken);
                            if (aiRecomList != null && !aiRecomList.isEmpty()) {
                                presenter.engine.appendRecoms(aiRecomList);
                                inited = true;
                                presenter.postMoreShopSucc();
                            }
                        }


                    }
                }
            }
            // inited stays false for a null response, a null body, a non-zero code, a missing key
            // or an empty list; each reports the goods failure event, shop types included.
            if (!inited) {
                //发起事件，推荐列表加载失败
                presenter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
            }
        }
    }

    @Override
    public final void onReady(HttpSettingParams params) {

    }

    /**
     * Unlike onEnd, this does not check presenter.cancelled.
     */
    @Override
    public final void onError(HttpError error) {
        //发送隐藏正在加载更多视图事件
        presenter.postEvent("MY_STREET_HIDE_LOADING_BAR_RECOM_MORE");
        //发起事件，推荐列表加载失败
        presenter.postEvent("MY_STREET_GET_RECOM_MORE_GOODS_FAIL");
    }
}
