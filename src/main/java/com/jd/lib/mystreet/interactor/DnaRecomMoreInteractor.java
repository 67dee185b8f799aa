/*
 * Requests products recommended from SKUs and exposes recommendation state kept in this instance's
 * own RecomDataStore. requestRecomWares sends the caller's JSON to getRecWaresBySkus on the
 * gateway host through the async pool, with RecomWaresListener as the callback. The static notify
 * helpers post fixed MyStreetEvent actions to the default EventBus without needing an instance.
 * The getters read recomStore, and clearState forwards the page id to it.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.config.Configuration;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.store.RecomDataStore;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONObject;

public class DnaRecomMoreInteractor extends BaseInteractor {

    private static final String TAG = DnaRecomMoreInteractor.class.getSimpleName();

    static void notifyMoreFail() {
        postBusEvent("MY_STREET_GET_DNA_RECOM_MORE_FAIL");
    }

    static void notifyHideLoadingView() {
        postBusEvent("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW");
    }

    static void notifyMoreTopSucc() {
        postBusEvent("MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC");
    }

    static void notifyMoreSucc() {
        postBusEvent("MY_STREET_GET_DNA_RECOM_MORE_SUCC");
    }

    /**
     * Posts through EventBus.getDefault() directly, so it can be used from static code with no
     * interactor at hand.
     */
    static void postBusEvent(String action) {
        MyStreetEvent event = new MyStreetEvent(action);
        EventBus.getDefault().post(event);
    }

    public DnaRecomMoreInteractor() {
    }

    /**
     * Each interactor owns its own store, so state set through one instance is not visible through
     * another.
     */
    RecomDataStore recomStore = new RecomDataStore();

    public final void requestRecomWares(JSONObject json) {

        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setHost(Configuration.getNgwHost());
        httpSetting.setFunctionId("getRecWaresBySkus");
        // The caller's JSON object is sent as the whole parameter body; nothing else is added.
        httpSetting.setJsonParams(json);
        httpSetting.setNotifyUser(false);
        httpSetting.setEffect(1);
        httpSetting.setUseCookies(true);
        httpSetting.setListener(new RecomWaresListener(this));
        // The request runs asynchronously, so the getters below return the old store contents
        // until the listener has run.
        new HttpGroupUtil().getHttpGroupaAsynPool().add(httpSetting);
    }

    public final JSONObject getRecomJson() {
        return recomStore.getJson();
    }

    public final List<Product> getRecomProducts() {
        return recomStore.getProducts();
    }

    public final String getRecomText() {
        return recomStore.getText();
    }

    public final void setRecomText(String recomText) {
        recomStore.setText(recomText);
    }

    @Override
    public void cancleIO() {

    }

    @Override
    public void clearState(int pageID) {
        recomStore.clearState(pageID);
    }

}
