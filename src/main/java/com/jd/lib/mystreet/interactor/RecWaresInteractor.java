/*
 * Sends getRecWaresBySkus to the host from Configuration.getNgwHost, with caller-supplied JSON
 * parameters and cookies. It also exposes the top JSON, products and text held by a RecWaresModel.
 * RecWaresListener receives the response, and the static postEvent helper broadcasts a StreetEvent
 * on the default EventBus.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.lib.mystreet.engine.model.RecWaresModel;
import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.config.Configuration;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import com.jd.lib.mystreet.util.StreetEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONObject;

public class RecWaresInteractor extends BaseInteractor {
    private static final String TAG = RecWaresInteractor.class.getSimpleName();
    /**
     * Created once in the constructor; clearState and every getter and setter here delegate to it.
     */
    RecWaresModel model;

    public RecWaresInteractor() {
        this.model = new RecWaresModel();
    }

    public void clearState(int code) {
        this.model.clearState(code);
    }

    public void cancleIO() {
    }

    static void postEvent(String type) {
        StreetEvent event = new StreetEvent(type);
        EventBus.getDefault().post(event);
    }

    /**
     * This request goes into the pool directly, with no login wrapper, and params is passed
     * unchanged to setJsonParams.
     */
    public final void requestRecWares(JSONObject params) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(Configuration.getNgwHost());
        setting.setFunctionId("getRecWaresBySkus");

        setting.setJsonParams(params);
        setting.setNotifyUser(false);
        setting.setEffect(1);
        setting.setUseCookies(true);
        setting.setListener(new RecWaresListener(this));
        (new HttpGroupUtil()).getHttpGroupaAsynPool().add(setting);
    }

    public final JSONObject getTopJson() {
        return this.model.getTopJson();
    }

    public final List<Product> getProducts() {
        return this.model.getProducts();
    }

    public final String getText() {
        return this.model.getText();
    }

    public final void setText(String text) {
        this.model.setText(text);
    }
}
