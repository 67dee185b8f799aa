package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jd.lib.mystreet.R;

/**
 * 闪烁变色文字
 */
public class TwinkledTextView extends TextView {
	int[] colors;//变化色彩
	int duration;//变化间隔，默认一秒
	int index;
	Handler handler;
	Runnable twinkleTask;

	public TwinkledTextView(Context context) {
		this(context, null);
	}

	public TwinkledTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwinkledTextView);
		int startColor = a.getColor(R.styleable.TwinkledTextView_startColor, getCurrentTextColor());
		int endColor = a.getColor(R.styleable.TwinkledTextView_endColor, getCurrentTextColor());
		this.colors = new int[] { startColor, endColor };
		this.duration = a.getInt(R.styleable.TwinkledTextView_duration, 1000);
		a.recycle();

		startTwinkle();
	}
	
	/**
	 * Before attach getHandler() returns null, so a new Handler on the current thread's Looper is
	 * used; constructing the view off a Looper thread would fail.
	 */
	private void startTwinkle() {
		if(handler == null) {
			handler = getHandler();
			if(handler == null)
				handler = new Handler();
		}
		if(twinkleTask == null) {
			twinkleTask = new TwinkleRunnable(this);
		}
		// The pending post is removed first, so repeated VISIBLE calls keep a single twinkle loop.
		handler.removeCallbacks(twinkleTask);
		handler.post(twinkleTask);
	}
	
	public final void stopTwinkle() {
		if(handler != null)
			handler.removeCallbacks(twinkleTask);
	}
	@Override
	public void setVisibility(int visibility) {
		// setVisibility can be called from the super constructor before colors is set; the
		// runnable treats null colors as a signal to stop.
		if(visibility == VISIBLE)
			startTwinkle();
		else
			stopTwinkle();
		super.setVisibility(visibility);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopTwinkle();
		// Clearing these makes any run already queued stop at its null check instead of posting
		// again; the colors stay, so a VISIBLE after attaching again starts twinkling anew.
		twinkleTask = null;
		handler = null;
	}
}
