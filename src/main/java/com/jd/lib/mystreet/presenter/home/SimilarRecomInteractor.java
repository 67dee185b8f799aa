/*
 * Requests products similar to a SKU, optionally narrowed by a label. It holds the resulting
 * products, up to three labels and the currently selected label. requestSimilarProducts queues the
 * request with a SimilarRecomListener that remembers the label the request was sent for. The
 * listener checks isSelectedLabel before writing products or posting events, so responses for a
 * label that is no longer selected are dropped. The products list is created once and refilled in
 * place, while labels stays null until the first label-free response supplies tags.
 */
package com.jd.lib.mystreet.presenter.home;

import android.text.TextUtils;

import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.config.Configuration;
import com.jingdong.common.utils.HttpGroup.HttpSetting;
import com.jingdong.common.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 相似推荐Interactor
 */
@SuppressWarnings({"RedundantIfStatement", "RedundantCast"})
public class SimilarRecomInteractor extends BaseInteractor {

    /**
     * 相似推荐列表
     */
    List<SimilarRecomProduct> products = new ArrayList<>();
    /**
     * 标签
     */
    List<SimilarRecomLabel> labels;
    /**
     * 当前选中标签
     */
    SimilarRecomLabel selectedLabel;

    @Override
    public void cancleIO() {
    }

    @Override
    public void clearState(int state) {
        if (labels != null) {
            // Cleared in place rather than set to null; SimilarRecomListener parses tags only
            // while labels is null.
            labels.clear();
        }
        // products is never reassigned, so getProducts always returns the same list object.
        products.clear();
    }

    public final List<SimilarRecomProduct> getProducts() {
        return products;
    }

    public final List<SimilarRecomLabel> getLabels() {
        return labels;
    }

    public final void setSelectedLabel(final SimilarRecomLabel selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    public final SimilarRecomLabel getSelectedLabel() {
        return selectedLabel;
    }

    /**
     * 判断给定标签是否已经选中
     */
    boolean isSelectedLabel(final SimilarRecomLabel label) {
        // The outcome depends on which values are null. With no selection and a null label the
        // result is true. With no selection and a non-null label it is false. Otherwise it is
        // whatever selectedLabel.equals(label) returns.
        boolean result = true;
        if (null != selectedLabel) {
            result = (selectedLabel.equals(label));
        } else {
            if (null != label) {
                result = false;
            }
        }

        if (Log.D) {
            Log.d(SimilarRecomInteractor.class.getSimpleName(), "result:" + result + "," + (result ? "执行" : "不执行"));
        }

        return result;
    }

    /**
     * 请求相似推荐商品列表
     *
     * @param skuId       商品ID
     * @param clickLabel  用户点击的标签
     */
    public final void requestSimilarProducts(final String skuId, final SimilarRecomLabel clickLabel) {
        // A null clickLabel gives a null name, which means the request carries no label.
        String labelNames = (null == clickLabel ? null : clickLabel.name);
        //组装请求体
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setHost(Configuration.getPersonalHost());
        httpSetting.setFunctionId("similarProdList");
        httpSetting.setNotifyUser(false);
        //商品ID
        httpSetting.putJsonParam("skuId", skuId);
        // TextUtils.isEmpty treats a null and a zero-length name alike, so either sends only
        // skuId.
        if (!TextUtils.isEmpty(labelNames)) {
            //相似推荐标签
            httpSetting.putJsonParam("tags", labelNames);
        }
        httpSetting.setEffect(0);
        //商品信息请求结果监听器
        httpSetting.setListener(new SimilarRecomListener(this, clickLabel, labelNames));
        //加入请求队列
        new HttpGroupUtil().getHttpGroupaAsynPool().add(httpSetting);
    }
}
