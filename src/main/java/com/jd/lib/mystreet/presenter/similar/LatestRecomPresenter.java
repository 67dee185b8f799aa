/*
 * Presents the timeline of latest recommendations, with a TimeLineRecomInteractor holding the list
 * and running the loads. A full load shows the refresh indicator, calls initData and requests the
 * latest page. Paging back requests earlier entries on top of what is already held. onEvent maps
 * the interactor's success, failure, empty, clear and label events to view calls, and detaching
 * clears the interactor state.
 */
package com.jd.lib.mystreet.presenter.similar;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.presenter.home.TimeLineRecomInteractor;
import com.jd.lib.mystreet.stub.MyStreetNullView;
import com.jd.lib.mystreet.stub.MyStreetView;
import com.jd.lib.mystreet.util.TimelineStore;
import com.jd.lib.mystreet.view.MyStreetRecomFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.JDMtaUtils;

import java.util.List;

public final class LatestRecomPresenter extends BasePresenter<MyStreetView> {

	public LatestRecomPresenter() {

	}

    @Override
	protected IBaseUI createNullObject() {
		return new MyStreetNullView();
	}

	@Override
	protected void onAttach(IBaseUI ui) {

	}

	@Override
	protected void onDetach(IBaseUI ui) {
		model.clearState(0);
	}

	@Override
	protected void onSuspend() {

	}

	@Override
	public void onEvent(BaseEvent event) {
		String eventType = event.getType();
		if ("MY_STREET_GET_LATEST_RECOM_SUCC".equals(eventType)) {
			getUI().showRecomData();
		} else if ("MY_STREET_GET_LATEST_RECOM_FAIL".equals(eventType)) {
			getUI().showLoadError();
		}else if("MY_STREET_GET_PREVIOUS_RECOM_SUCC".equals(eventType)){
			// The bundle's "value" boolean is passed straight to setHasMore.
			getUI().setHasMore(event.getBundle().getBoolean("value"));
		}else if("MY_STREET_GET_PREVIOUS_RECOM_FAIL".equals(eventType)){
			getUI().showLoadComplete();
		}else if("MY_STREET_GET_LATEST_RECOM_EMPTY".equals(eventType)){
            getUI().showEmptyState();
        }else if("MY_STREET_RECOM_CLEAR".equals(eventType)){
			getUI().showNoNetwork();
		}else if("MY_STREET_DNA_SET_LABEL".equals(eventType)){
			getUI().loadUserInfo();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {

	}

	public final void loadLatestRecom(BaseActivity activity) {
		getUI().showRefresh();
		// initData must run before loadLatestRecom; refreshRecom repeats the same three steps.
		model.initData();
		model.loadLatestRecom(activity);
	}

    public final void refreshRecom(BaseActivity activity) {
        // Reload only if the last load is more than a minute old
        if(TimelineStore.getLocalTimestamp() < System.currentTimeMillis() - 60 * 1000){
        	JDMtaUtils.onClickWithPageId(activity, "MyStreet_Refresh", MyStreetRecomFragment.class.getName(), "","MyStreet_Main");
        	getUI().showRefresh();
        	model.initData();
        	model.loadLatestRecom(activity);
        } else {
            getUI().retryLoad();
        }
    }

	/**
	 * Unlike the latest load, this calls neither initData nor showRefresh, so the current
	 * timeline state is kept.
	 */
	public final void loadPreviousRecom(BaseActivity activity) {
		model.loadPreviousRecom(activity);
	}

	public final List<TimeLineRecom> getRecoms() {
		return model.getTimelineList();
	}

	public static String getMyStreetId() {
		// Read from the GeneDataStore singleton rather than from this presenter's interactor, so
		// it needs no instance.
		return (GeneDataStore.getInstance().getGeneInfo());
	}

	private TimeLineRecomInteractor model = new TimeLineRecomInteractor();
}
