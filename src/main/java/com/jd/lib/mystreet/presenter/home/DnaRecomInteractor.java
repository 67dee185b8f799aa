/*
 * Fetches more recommended products from the NGW host and keeps the latest top section, product
 * list and label in one RecomDataStore. requestMoreRecom queues an asynchronous request whose
 * DnaRecomListener writes parsed results into dnaRecomCache and announces each outcome through
 * postEventByName. getTop, getRecomProducts and getLabel read that same store, so they return
 * whatever the most recent successful response (or setLabel) put there. clearState hands the reset
 * to the store.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.lib.mystreet.engine.store.RecomDataStore;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.config.Configuration;
import com.jingdong.common.entity.Product;
import com.jingdong.common.utils.HttpGroup.HttpSetting;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONObject;

public class DnaRecomInteractor extends BaseInteractor {

    private static final String TAG = DnaRecomInteractor.class.getSimpleName();

    /**
     * Package-private so DnaRecomListener can write parsed responses straight into it; each
     * interactor instance has its own store.
     */
    RecomDataStore dnaRecomCache = new RecomDataStore();

    public void cancleIO() {

    }

    /**
     * Static and posting to the default EventBus directly, so the listener can report outcomes
     * without going through an instance method.
     */
    static void postEventByName(String name) {
        StreetEvent event = new StreetEvent(name);
        EventBus.getDefault().post(event);
    }

    /**
     * 请求更多推荐列表
     */
    public final void requestMoreRecom(String functionId, JSONObject params) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(Configuration.getNgwHost());
        setting.setFunctionId(functionId);
        setting.setJsonParams(params);
        setting.setNotifyUser(false);
        setting.setEffect(1);
        setting.setUseCookies(true);
        setting.setListener(new DnaRecomListener(this));
        // Returns at once; the result reaches callers only through the events DnaRecomListener
        // posts.
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }


    /**
     * 获取顶部数据
     */
    public final JSONObject getTop() {
        return dnaRecomCache.getJson();
    }

    /**
     * 获取推荐商品
     */
    public final List<Product> getRecomProducts() {
        return dnaRecomCache.getProducts();
    }

    public final void setLabel(String label) {
        dnaRecomCache.setText(label);
    }

    public final String getLabel() {
        return dnaRecomCache.getText();
    }

    @Override
    public void clearState(int state) {
        dnaRecomCache.clearState(state);
    }
}
