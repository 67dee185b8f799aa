/*
 * Presents the latest-recommendation timeline. TimeLineInteractor loads the data, and the outcome
 * comes back as typed events that onEvent turns into MyStreetView calls. The refresh methods reset
 * the interactor before each new load. Paging calls go straight to the interactor. getRecoms
 * exposes the interactor's list for rendering. Detaching the view clears the interactor state, and
 * createNullObject gives BasePresenter a MyStreetNullView to use as the UI object.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.stub.MyStreetNullView;
import com.jd.lib.mystreet.stub.MyStreetView;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.interactor.TimeLineInteractor;
import com.jd.lib.mystreet.util.TimelinePrefs;
import com.jd.lib.mystreet.view.fragment.RecomFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

/**
 * 推荐公共场景presenter
 *
 */
public final class LatestRecomPresenter extends BasePresenter<MyStreetView> {

    /**
     * Created once per presenter and shared by every scene and helper method, so its loaded list
     * lives as long as the presenter.
     */
    private TimeLineInteractor model;

    public LatestRecomPresenter() {
        super();
        model = new TimeLineInteractor();
    }

    @Override
    protected IBaseUI createNullObject() {
        return new MyStreetNullView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onAttach(IBaseUI ui) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDetach(IBaseUI ui) {

        // Clears with argument 0, the same call the similar-products presenter makes on detach.
        model.clearState(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSuspend() {

    }

    @Override
    public void onEvent(BaseEvent event) {
        // Each event type maps to exactly one view call, and unknown types are ignored; the
        // failure, empty and success cases of the latest load are separate event types.
        switch (event.getType()) {
            case "MY_STREET_GET_LATEST_RECOM_FAIL":
                getUI().showLoadError();

                break;
            case "MY_STREET_GET_LATEST_RECOM_EMPTY":
                getUI().showEmptyState();

                break;
            case "MY_STREET_GET_LATEST_RECOM_SUCC":
                getUI().showRecomData();

                break;
            case "MY_STREET_GET_PREVIOUS_RECOM_SUCC":
                // Bundle.getBoolean returns false when the "value" key is absent, so a success
                // event without it calls setHasMore(false).
                getUI().setHasMore(event.getBundle().getBoolean("value"));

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

    /**
     * 所有的在本类内注册的其他类的事件，都经由此处返回到主线程
     */
    @Override
    public void onEventMainThread(BaseEvent event) {

    }

    /***************************************
     * 场景逻辑
     ***************************************/

    public void refreshLatest(BaseActivity uiContext) {

        getUI().showRefresh();
        // The reset comes before the load so the new request starts from cleared interactor state
        // rather than extending the previous result.
        model.reset();
        model.loadLatestRecoms(uiContext);
    }
    /**
     * The view always gets exactly one of showRefresh or retryLoad. For example, a
     * stored timeline time 90 s ago triggers a reload, while one 30 s ago only calls
     * retryLoad.
     */
    public void refreshIfStale(BaseActivity uiContext) {

        // refresh only when the last refresh is more than one minute old
        if (TimelinePrefs.getTimelineLocal() < System.currentTimeMillis() - 1000 * 60) {
            // The analytics click is logged only on the reload path, so a quick repeat that falls
            // into retryLoad is not counted.
            JDMtaUtils.onClickWithPageId(uiContext, "MyStreet_Refresh", RecomFragment.class.getName(), "", "MyStreet_Main");
            getUI().showRefresh();
            model.reset();
            model.loadLatestRecoms(uiContext);
        } else {
            getUI().retryLoad();
        }
    }

    public void loadPrevious(BaseActivity uiContext) {

        // Unlike the refresh methods, this neither resets the interactor nor calls showRefresh;
        // its outcome arrives as the PREVIOUS_RECOM events.
        model.loadPreviousRecoms(uiContext);
    }

    /***************************************
     * 场景逻辑结束
     ***************************************/

    /***************************************
     * 界面调用的帮助方法
     ***************************************/

    public List<TimeLineRecom> getRecoms() {

        // Returns the interactor's list as is, so the view reads whatever the last load left
        // there.
        return model.getRecoms();
    }
    
    public static String getPageUrl() {
    	// Delegates to the gene store singleton, so it can be called without a presenter instance.
    	return GeneDataStore.getInstance().getGeneInfo(); 
    }

    /***************************************
     * 界面调用的帮助方法结束
     ***************************************/
}
