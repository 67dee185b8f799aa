/*
 * Posted task that sets RecomFragment's genderTag text to LatestRecomPresenter.getPageUrl().
 */
package com.jd.lib.mystreet.view.fragment;

import com.jd.lib.mystreet.presenter.LatestRecomPresenter;

final class SetTextTask implements Runnable {
	final RecomFragment host;

	SetTextTask(RecomFragment fragment) {
		this.host = fragment;
	}

	public final void run() {
		host.genderTag.setText(LatestRecomPresenter.getPageUrl());
	}
}
