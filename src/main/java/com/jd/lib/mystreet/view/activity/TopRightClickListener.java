/*
 * Handles taps on the top-right button of RecommendDetailActivity by opening the navigator and
 * then reporting a RecomDetail_TopRightButton click for the RecomDetail_Main page.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jingdong.jdsdk.mta.JDMtaUtils;

final class TopRightClickListener implements View.OnClickListener {
	final RecommendDetailActivity activity;
	TopRightClickListener(RecommendDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
	    activity.showNavigator();
	    JDMtaUtils.onClickWithPageId(activity, "RecomDetail_TopRightButton", RecommendDetailActivity.class.getName(), "RecomDetail_Main");
	}
}
