package com.jd.lib.mystreet.view.fragment;

import android.view.View;
import android.widget.AbsListView;

final class FooterScrollListener implements AbsListView.OnScrollListener {
	final RecomFragment host;

	FooterScrollListener(RecomFragment fragment) {
		this.host = fragment;
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * avatarBackground shows once the first visible item index reaches 4 and hides below 4. The
	 * visibility checks avoid repeated setVisibility calls on every scroll frame.
	 */
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem >= 4 && host.avatarBackground.getVisibility() != View.VISIBLE) {
			host.avatarBackground.setVisibility(View.VISIBLE);
		}
		if (firstVisibleItem < 4 && host.avatarBackground.getVisibility() == View.VISIBLE) {
			host.avatarBackground.setVisibility(View.GONE);
		}
	}
}
