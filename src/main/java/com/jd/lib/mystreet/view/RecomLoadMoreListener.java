/*
 * Load-more callback for the recommendation list: it shows the host fragment's progress, then asks
 * the host's presenter for earlier items using the host's myStreetAct.
 */
package com.jd.lib.mystreet.view;

import com.handmark.pulltorefresh.library.LoadMoreListener;

final class RecomLoadMoreListener implements LoadMoreListener {
	final MyStreetRecomFragment host;

	RecomLoadMoreListener(MyStreetRecomFragment fragment) {
		host = fragment;
	}

	public final void loadMore() {
		host.showProgress();
		host.getPresenter().loadPrevious(host.myStreetAct);
	}
}
