/*
 * Drives a recommendation timeline screen. The load methods show a refresh indicator, reset the
 * TimeLineInteractor and ask it to fetch. Results come back as events, and the event's type string
 * picks which view method onEvent calls. The interactor in recomModel is the only state: getRecoms
 * reads its list after a success event, and onDetach clears it. refresh throttles reloads using
 * the timestamp kept by RecomTimelineStore.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.common.RecomTimelineStore;
import com.jd.lib.mystreet.interactor.TimeLineInteractor;
import com.jd.lib.mystreet.stub.MyStreetNullView;
import com.jd.lib.mystreet.stub.MyStreetView;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.view.MyStreetRecomFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

public final class MyStreetPresenter extends BasePresenter<MyStreetView>{
    private TimeLineInteractor recomModel=new TimeLineInteractor();

    protected final IBaseUI createNullObject() {
        return new MyStreetNullView();
    }

    protected final void onAttach(IBaseUI view) {

    }

    protected final void onDetach(IBaseUI view) {
        // The interactor lives on in this field after the view goes away, so its state is cleared
        // here rather than carried over to the next attached view.
        recomModel.clearState(0);
    }

    /**
     * Dispatches purely on the event's type string; any type not listed falls to default and is
     * ignored.
     */
    public final void onEvent(BaseEvent event) {
        String type=event.getType();
        switch (type){
            case "MY_STREET_GET_LATEST_RECOM_SUCC":
                getUI().showRecomData();
                break;
            case "MY_STREET_GET_LATEST_RECOM_FAIL":
                getUI().showLoadError();
                break;
            case "MY_STREET_GET_LATEST_RECOM_EMPTY":
                getUI().showEmptyState();
                break;
            case "MY_STREET_GET_PREVIOUS_RECOM_SUCC":
                // The bundle's "value" flag is passed straight to the view as the argument of
                // setHasMore.
                boolean next=event.getBundle().getBoolean("value");
                getUI().setHasMore(next);
                break;
            case "MY_STREET_GET_PREVIOUS_RECOM_FAIL":
                getUI().showLoadComplete();
                break;
            case "MY_STREET_RECOM_CLEAR":
                getUI().showNoNetwork();
                break;
            case "MY_STREET_DNA_SET_LABEL":
                getUI().loadUserInfo();
                break;
            default:
                break;
        }
    }

    public final void onEventMainThread(BaseEvent event) {

    }

    protected final void onSuspend() {

    }

    /**
     * Unconditional counterpart of refresh: same order of indicator, reset, then fetch, but with
     * no time check and no click tracking.
     */
    public final void loadLatest(BaseActivity activity){
        getUI().showRefresh();
        recomModel.reset();
        recomModel.loadLatestRecoms(activity);
    }

    public final void refresh(BaseActivity activity){
        // reload only if the last refresh is more than a minute old
        if (RecomTimelineStore.getTimelineLocal()<(System.currentTimeMillis()-1000*60)){
            // The refresh click is tracked under page id "MyStreet_Main" only when a reload
            // actually happens.
            JDMtaUtils.onClickWithPageId(activity,"MyStreet_Refresh",MyStreetRecomFragment.class.getName(),"","MyStreet_Main");
            getUI().showRefresh();
            recomModel.reset();
            recomModel.loadLatestRecoms(activity);
        }else {
            getUI().retryLoad();
        }
    }

    /**
     * Unlike the latest loads, no indicator is shown and no reset is done, so the interactor's
     * existing state is kept; the outcome arrives as a PREVIOUS_RECOM event.
     */
    public final void loadPrevious(BaseActivity activity){
        recomModel.loadPreviousRecoms(activity);
    }

    public final List<TimeLineRecom> getRecoms() {
        return recomModel.getRecoms();
    }

    /**
     * Static, so it reads the GeneDataStore singleton without needing a presenter instance.
     */
    public static String getGeneInfo(){
        return GeneDataStore.getInstance().getGeneInfo();
    }
}
