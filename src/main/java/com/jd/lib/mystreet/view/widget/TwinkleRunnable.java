package com.jd.lib.mystreet.view.widget;

/**
 * Each run moves to the next colour and reschedules itself after duration ms, cycling between the
 * start and end colours.
 */
final class TwinkleRunnable implements Runnable {
	final TwinkledTextView view;
	TwinkleRunnable(TwinkledTextView view) {
		this.view = view;
	}
	@Override
	public final void run() {
		// Stops once the view has been detached and its task and handler have been cleared.
		if(view.colors == null || view.twinkleTask == null || view.handler == null) {
			view.stopTwinkle();
			return;
		}
		view.index = (view.index + 1) % view.colors.length;
		view.setTextColor(view.colors[view.index]);
		view.handler.postDelayed(view.twinkleTask, view.duration);
	}
}
