package com.jd.lib.mystreet.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * Toggles the back-to-top button from the list's scroll position. Scroll state changes are
 * ignored.
 */
final class RecomScrollListener implements AbsListView.OnScrollListener {
	final MyStreetRecomFragment host;

	RecomScrollListener(MyStreetRecomFragment fragment) {
		this.host = fragment;
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * imageToTopView shows once the first visible item index reaches 4 and hides below 4. The
	 * visibility checks avoid repeated setVisibility calls on every scroll frame.
	 */
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, firstVisibleItem 3 keeps it hidden and 4 shows it. The two conditions never
		// both hold, so at most one call happens.
		if (firstVisibleItem >= 4 && host.imageToTopView.getVisibility() != View.VISIBLE) {
			host.imageToTopView.setVisibility(View.VISIBLE);
		}
		if (firstVisibleItem < 4 && host.imageToTopView.getVisibility() == View.VISIBLE) {
			host.imageToTopView.setVisibility(View.GONE);
		}
	}
}
