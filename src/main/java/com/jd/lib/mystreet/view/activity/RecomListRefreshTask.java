/*
 * Runnable that refreshes the similar-product list of SimilarRecomListActivity. The first run
 * builds an adapter from the presenter's refreshed products and attaches it to the list view.
 * Later runs refresh the presenter and notify the existing adapter, swapping a visible sticky
 * header for the floating bar.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.adapter.SimilarProductAdapter2;
import com.jd.lib.mystreet.presenter.SimilarRecomPresenter;

final class RecomListRefreshTask implements Runnable{

	final SimilarRecomListActivity activity;
	
	RecomListRefreshTask(SimilarRecomListActivity similarRecomListActivity) {
		super();
		this.activity = similarRecomListActivity;
	}
	
	@Override
	public final void run() {
		if (null == activity.adapter) {
			activity.adapter = new SimilarProductAdapter2(((SimilarRecomPresenter) activity.getPresenter()).refreshProducts(), activity);
			activity.listView.setAdapter(activity.adapter);
		} else {
			((SimilarRecomPresenter) activity.getPresenter()).refreshProducts();
			activity.adapter.notifyDataSetChanged();

			// 隐藏吸顶头部, 显示浮动栏
			if (activity.stickyHeader.getVisibility() == View.VISIBLE) {
				activity.stickyHeader.setVisibility(View.INVISIBLE);
				activity.floatingBar.setVisibility(View.VISIBLE);
			}
		}

		// Either branch leaves the adapter non-null, so this is reached safely; an adapter with
		// zero items shows the empty tip.
		activity.showEmptyLoadingTips(0 == activity.adapter.getCount());
	}
}
