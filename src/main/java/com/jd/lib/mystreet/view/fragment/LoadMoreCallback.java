package com.jd.lib.mystreet.view.fragment;

import com.handmark.pulltorefresh.library.LoadMoreListener;

final class LoadMoreCallback implements LoadMoreListener {
	final RecomFragment host;

	LoadMoreCallback(RecomFragment fragment) {
		host = fragment;
	}

	/**
	 * Progress is shown before the request so the indicator is up while loadPrevious runs.
	 */
	public final void loadMore() {
		host.showProgress();
		host.getPresenter().loadPrevious(host.recomActivity);
	}
}
