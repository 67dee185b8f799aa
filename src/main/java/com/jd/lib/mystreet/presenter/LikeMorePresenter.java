/*
 * Presenter for the screen of more wares similar to a given sku. handleIntent wraps the Intent's
 * sku in a JSON object, stores the expid as the recom text, and asks a DnaRecomMoreInteractor for
 * recommended wares. onEvent maps load events to view calls. The getters hand the interactor's
 * stored JSON, products and expid back to the view, and detaching clears the interactor state.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Intent;

import com.jd.lib.mystreet.interactor.DnaRecomMoreInteractor;
import com.jd.lib.mystreet.stub.DnaRecomMoreView;
import com.jd.lib.mystreet.stub.NullDnaRecomMoreView;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.entity.Product;

import java.util.List;

import org.json.JSONObject;

public final class LikeMorePresenter extends BasePresenter<DnaRecomMoreView> {

    private DnaRecomMoreInteractor interactor = new DnaRecomMoreInteractor();

    @Override
    protected final IBaseUI createNullObject() {
        return new NullDnaRecomMoreView();
    }

    @Override
    protected final void onAttach(IBaseUI view) {

    }

    @Override
    protected final void onDetach(IBaseUI view) {
        interactor.clearState(0);
    }

    @Override
    protected final void onSuspend() {

    }

    public final void onEvent(BaseEvent event) {
        switch(event.getType()) {
            case "MY_STREET_GET_DNA_RECOM_MORE_FAIL":
                getUI().onLoadFailed();
                break;
            case "MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW":
                getUI().hideProgress();
                break;
            case "MY_STREET_GET_DNA_RECOM_MORE_SUCC":
                getUI().showEmpty();
                break;
            case "MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC":
                getUI().showNetworkError();
                break;
            default:
                break;

        }
    }

    public final void onEventMainThread(BaseEvent event) {


    }

    @Override
    public final boolean handleIntent(Intent intent) {
        // A null Intent skips the request but still reaches the base handleIntent.
        if (intent != null) {
            String sku = intent.getStringExtra("sku");

            // The request body is {"skus": sku}. If the sku extra is missing it is null, and
            // JSONObject.put then leaves the key out, so {} is sent.
            JSONObject skus = new JSONObject();
            try {
                skus.put("skus",sku);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The recom text is stored before the request is made, so getExpId returns this
            // Intent's expid from then on.
            interactor.setRecomText(intent.getStringExtra("expid"));
            interactor.requestRecomWares(skus);
        }
        return super.handleIntent(intent);
    }

    public final JSONObject getSkusJson() {
        return interactor.getRecomJson();

    }

    public final List<Product> getRecomProducts() {
        return interactor.getRecomProducts();
    }

    public final String getExpId(){
        return interactor.getRecomText();
    }

}
