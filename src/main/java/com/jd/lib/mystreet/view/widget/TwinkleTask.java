package com.jd.lib.mystreet.view.widget;

final class TwinkleTask implements Runnable {

	final TwinkledTextView twinkledView;

	TwinkleTask(TwinkledTextView twinkledView) {
		super();
		this.twinkledView = twinkledView;
	}

	@Override
	public final void run() {
		// Runs only while the view holds its colors, task and handler. After a detach nulls the
		// last two, the task stops rescheduling itself.
		if ((null != twinkledView.colors && null != twinkledView.twinkleTask && null != twinkledView.handler)) {
			twinkledView.index++;
			// The modulo wraps the index, so two colors give 1, 0, 1, 0.
			twinkledView.index = twinkledView.index % twinkledView.colors.length;
			twinkledView.setTextColor(twinkledView.colors[twinkledView.index]);
			twinkledView.handler.postDelayed(twinkledView.twinkleTask, twinkledView.duration);
		} else {
			twinkledView.stopTwinkle();
		}
	}
}
