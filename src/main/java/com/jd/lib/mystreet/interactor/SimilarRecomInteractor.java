/*
 * Holds the state of the similar-products screen (labels, product page, extra tabs, shop floor,
 * seed product and the selected label) and starts paged requests whose SimilarRecomListener writes
 * results back into these fields. Each request carries the label it was made for. The listener
 * compares that label with selectedLabel through isSelectedLabel and drops responses for labels
 * that are no longer selected. setSelectedLabel announces a change with an event, while
 * setSelectedLabelSilently changes the selection without one.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomSeedProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.engine.entity.TabInfo;
import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.config.Configuration;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecomInteractor extends BaseInteractor {
    @Override
    public void cancleIO() {

    }

    @Override
    public void clearState(int i) {
        // Tabs, shop, seed and the selected label are not touched here, so they keep their values
        // until the next first-page response or setter call.
        labels = null;
        // Labels go back to their initial state by being set to null here, since the listener only
        // reloads them when labels is null.
        products.clear();
    }

    public final void loadSimilarProducts(String skuId, SimilarRecomLabel label, int pageIndex, int pageSize) {
        // With no label the request goes out without tags, which is also the only case in which
        // the listener may load the label list.
        String tagId = label == null ? null : label.id;

        HttpSetting setting = new HttpSetting();
        setting.setHost(Configuration.getPersonalHost());
        setting.setFunctionId("similarProdList");
        setting.setNotifyUser(false);
        setting.putJsonParam("skuId", skuId);
        setting.putJsonParam("page", pageIndex);
        // The listener treats pageIndex 1 or lower as a first load and anything above 1 as a load
        // more.
        setting.putJsonParam("pagesize", pageSize);
        if (!TextUtils.isEmpty(tagId)) {
            setting.putJsonParam("tags", tagId);
        }
        setting.setEffect(0);
        setting.setListener(new SimilarRecomListener(this, label, pageIndex, tagId));
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }

    // 请求所用的标签是否仍是当前选中的标签
    boolean isSelectedLabel(SimilarRecomLabel label) {
        // Null-safe match: two nulls count as the same selection, and otherwise equals decides, so
        // equal but distinct label objects still match.
        boolean result = selectedLabel == null ? label == null : selectedLabel.equals(label);
        if (Log.D) {
            // Logs the outcome with a label picked by the result; the return value does not depend
            // on logging.
            Log.d(SimilarRecomInteractor.class.getSimpleName(), "result:" + result + "," + (result ? "\u6267\u884c" : "\u4e0d\u6267\u884c"));
        }
        return result;
    }

    /**
     * Stays null until a first-page untagged response supplies tags.
     */
    List<SimilarRecomLabel> labels;
    /**
     * products and tabs are created once and only cleared and refilled, so the getters return
     * these same live lists that the listener rewrites.
     */
    List<SimilarRecomProduct> products = new ArrayList<>();
    List<TabInfo> tabs = new ArrayList<>();
    SimilarRecomLabel selectedLabel;
    //相似推荐的店铺信息
    private SimilarRecomShop similarRecomShop;

    public final void setSelectedLabelSilently(SimilarRecomLabel label) {
        selectedLabel = label;
    }

    //相似商品的种子商品
    private SimilarRecomSeedProduct seedProduct;

    public final SimilarRecomSeedProduct getSeedProduct() {
        return seedProduct;
    }

    public final void setSeedProduct(SimilarRecomSeedProduct seedProduct) {
        this.seedProduct = seedProduct;
    }

    public final List<SimilarRecomLabel> getLabels() {
        return labels;
    }

    public final List<SimilarRecomProduct> getProducts() {
        return products;
    }

    public final List<TabInfo> getTabs() {
        return tabs;
    }

    public final SimilarRecomLabel getSelectedLabel() {
        return selectedLabel;
    }

    public final void setSelectedLabel(SimilarRecomLabel label) {
        selectedLabel = label;
        MyStreetEvent event = new MyStreetEvent("SIMILAR_RECOMLABEL_CHANGE");
        event.setData(label);
        postEvent(event);
    }

    public final void setShop(SimilarRecomShop shop) {
        similarRecomShop = shop;
    }

    public final SimilarRecomShop getShop() {
        return similarRecomShop;
    }
}
