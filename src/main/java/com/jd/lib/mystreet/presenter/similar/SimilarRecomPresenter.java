/*
 * Shows products similar to one SKU, filtered by a selectable label, using a
 * SimilarRecomInteractor for the labels, the selected label and the raw products. handleIntent
 * fixes the SKU and requests products for the selected label, and loadCurrentLabel repeats that
 * request. Label chips are built into two LinearLayout containers, each with a click listener that
 * holds this presenter. Loaded products are copied into a list owned here, which callers read by
 * reference.
 */
package com.jd.lib.mystreet.presenter.similar;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.presenter.home.SimilarRecomInteractor;
import com.jd.lib.mystreet.presenter.ui.SimilarRecomNullView;
import com.jd.lib.mystreet.presenter.ui.SimilarRecomUI;
import com.jd.lib.mystreet.view.widget.SimilarRecomLabel2;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecomPresenter extends BasePresenter<SimilarRecomUI> {
	
	public SimilarRecomPresenter() {
		
	}
	
	@Override
	protected IBaseUI createNullObject() {
		return new SimilarRecomNullView();
	}
	
	@Override
	protected void onAttach(IBaseUI ui) {
		
	}

	@Override
	protected void onDetach(IBaseUI ui) {
		model.clearState(0);
		// Both the interactor state and the local product copy are cleared, so the list handed out
		// by getSimilarProducts becomes empty.
		similarProducts.clear();
	}

	@Override
	protected void onSuspend() {
		getUI().hideProgress();
	}

	boolean autoScrollToTop = false;
    
	public final boolean isAutoScrollToTop() {
		if (Log.D) {
			Log.d(SimilarRecomPresenter.class.getSimpleName(), "autoScrollToTop=" + autoScrollToTop);
		}
		return autoScrollToTop;
	}
	
	String skuId;
	
	@Override
	public boolean handleIntent(Intent intent) {
		if (Log.D) {
			Log.d(SimilarRecomPresenter.class.getSimpleName(), "handleIntent() intent=" + intent);
		}
		if (intent != null) {
            // Only the first intent sets the SKU. Later intents keep it, even if they carry a
            // different "sku_id".
            if (skuId == null) {
                skuId = intent.getStringExtra("sku_id");
            }
			// A request is made on every non-null intent, for whichever label the interactor has
			// selected.
			loadRecomsForLabel(model.getSelectedLabel());
		}
		return super.handleIntent(intent);
	}
	
	@Override
	public void onEvent(BaseEvent event) {
		String eventType = event.getType();
		if ("SIMILAR_RECOM_GET_LABEL_SUCC".equals(eventType)) {
			getUI().showEmpty();
		} else if ("SIMILAR_RECOM_GET_LABEL_FAIL".equals(eventType)) {
			getUI().showLoading();
		} else if ("SIMILAR_RECOM_GET_RECOMS_SUCC".equals(eventType)) {
			getUI().clearSelection();
		} else if ("SIMILAR_RECOM_GET_RECOMS_FAIL".equals(eventType)) {
			getUI().showError();
		} else if ("MY_STREET_HIDE_PROGRESS".equals(eventType)) {
			getUI().hideProgress();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {
		
	}

	public final void loadCurrentLabel() {
		loadRecomsForLabel(model.getSelectedLabel());
	}
	
	SimilarRecomInteractor model = new SimilarRecomInteractor();
	private void loadRecomsForLabel(SimilarRecomLabel label) {
		// Progress is shown before the request; MY_STREET_HIDE_PROGRESS or onSuspend hides it.
		getUI().showProgress();
		model.requestSimilarProducts(skuId, label);
	}
	
	public final void addLabelViews(LinearLayout firstColumnLabelsContainer, LinearLayout secondColumnLabelsContainer) {
		Context context = secondColumnLabelsContainer.getContext();
		List<SimilarRecomLabel> labelNodes = model.getLabels();
		// Labels are added only while at least one container is empty, so a call made after both
		// are filled adds nothing.
		if (firstColumnLabelsContainer.getChildCount() <= 0 || secondColumnLabelsContainer.getChildCount() <= 0) {
			if (labelNodes != null) {
				for (SimilarRecomLabel labelNode : labelNodes) {
					// Each label goes into both containers: into the first as the flow variant and
					// into the second as the plain one, with the other container passed to its
					// listener.
					addLabelView(labelNode, context, firstColumnLabelsContainer, secondColumnLabelsContainer, true);
					addLabelView(labelNode, context, secondColumnLabelsContainer, firstColumnLabelsContainer, false);
				}
			}
		}
	}
	
	private void addLabelView(SimilarRecomLabel labelNode, Context context, LinearLayout labelsContainer, LinearLayout anotherLabelsContainer, boolean isFlowContainer) {
		// Null labels and labels with an empty name get no view.
		if (labelNode == null || TextUtils.isEmpty(labelNode.name)) {
			return;
		}
		int shopMargin = 0;

		if(isFlowContainer) {
			shopMargin = context.getResources().getDimensionPixelSize(R.dimen.similar_label_flow_container_margintop);
		} else {
			shopMargin = context.getResources().getDimensionPixelSize(R.dimen.similar_label_container_margintop);
		}
		SimilarRecomLabel2 labelView = new SimilarRecomLabel2(context, shopMargin, shopMargin);
		labelView.setTag(labelNode);
		labelView.setLabelText(labelNode.name);
		labelsContainer.addView(labelView);
		// The listener receives both containers, the flow flag and this presenter, so a click can
		// act on its own container and the opposite one.
		labelView.setOnClickListener(new LabelClickListener(this, isFlowContainer, anotherLabelsContainer, labelsContainer, context));
	}
	
	private List<TwoColumSimilarRecomProduct> similarProducts = new ArrayList<TwoColumSimilarRecomProduct>();
	
	public final List<TwoColumSimilarRecomProduct> getSimilarProducts() {
		return similarProducts;
	}
	
	public final List<TwoColumSimilarRecomProduct> resetSimilarProducts() {
		// Clearing in place keeps the same list object, so callers holding a reference see the
		// change.
		similarProducts.clear();
		model.clearState(0);
		return similarProducts;
	}
	
	public final List<TwoColumSimilarRecomProduct> loadSimilarProducts() {
		similarProducts.clear();
		// The interactor's products are converted into TwoColumSimilarRecomProduct rows, which
		// replace the previous contents of the same list.
		similarProducts.addAll(TwoColumSimilarRecomProduct.transToTwoColumRecomProduct(model.getProducts()));
		return similarProducts;
	}
}
