/*
 * Presenter for recommendations loaded tag by tag. loadNextTag asks RecomByGeneInteractor for the
 * recommendations at a tag position, and onEvent routes the resulting bus events to the attached
 * LoadCallback. Only events whose message equals the callback's event key are handled, so events
 * carrying another key only produce a debug log.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.interactor.RecomByGeneInteractor;
import com.jd.lib.mystreet.stub.LoadCallback;
import com.jd.lib.mystreet.stub.NoopLoadCallback;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

public class DnaRecomPresenter extends BasePresenter<LoadCallback> {

	RecomByGeneInteractor interactor;
	
	public DnaRecomPresenter() {
		super();

		interactor = new RecomByGeneInteractor();
	}

	@Override
	protected IBaseUI createNullObject() {
		return new NoopLoadCallback();
	}

	@Override
	protected void onAttach(IBaseUI ui) {
	}

	@Override
	protected void onDetach(IBaseUI ui) {
	}

	@Override
	protected void onSuspend() {
	}
	
	@Override
	public void onEvent(BaseEvent event) {
		// An empty or null message is never handled. The comparison calls equals on the UI's key,
		// so that key must not be null.
		if (!TextUtils.isEmpty(event.getMessage()) && ((LoadCallback)getUI()).getEventKey().equals(event.getMessage())) {			
			if (Log.D) {
				Log.i(DnaRecomPresenter.class.getSimpleName(), "处理" + ((LoadCallback)getUI()).getEventKey());
			}
			
			String type = event.getType();
			switch (type) {
			// Success calls onRecomLoaded, failure calls onFinish, and an empty result calls
			// onRetry; any other type is ignored.
			case "DNA_RECOM_LIST_GET_RECOM_SUCC":
				((LoadCallback)getUI()).onRecomLoaded();
				break;
			case "DNA_RECOM_LIST_GET_RECOM_FAIL":
				((LoadCallback)getUI()).onFinish();
				break;
			case "DNA_RECOM_LIST_GET_RECOM_EMPTY":
				((LoadCallback)getUI()).onRetry();
				break;

			default:
				break;
			}
		} else {
			if (Log.D) {
				Log.i(DnaRecomPresenter.class.getSimpleName(), "不处理" + ((LoadCallback)getUI()).getEventKey());
			}
		}
	}
	
	@Override
	public void onEventMainThread(BaseEvent event) {
	}

	/**
	 * Nothing is tracked for a null gene; the value is geneId_index with the index as given, e.g.
	 * "42_3".
	 */
	public static void trackSlideUp(Context context, PersonalGene gene, int index) {
		if (gene != null) {
			String page = "DNARecommendProduct_SlideupToNextTag";
			String ref = "GeneRecomFragment";
			String ev = "" + gene.geneId + "_" + index;
			JDMtaUtils.onClickWithPageId(context, page, ref, ev, "MyShoppingDNA_LabelMain");
		}
	}

	/**
	 * 请求新基因标签
	 * 
	 * @param index
	 *            标签位置
	 */
	public final void loadNextTag(int index, BaseActivity activity) {
		// The index is the tag position; the result comes back later as one of the events above.
		interactor.loadRecom(index, activity);
	}
}
