/*
 * A vertical LinearLayout that watches touch gestures without consuming them, so it can report a
 * downward drag that began over its first child. onInterceptTouchEvent records the down Y when it
 * lies above the first child's bottom. On up or cancel it calls onActionUp2 if the finger ended
 * lower than it started. The superclass result is returned in every case, so children still get
 * the events.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.jingdong.corelib.utils.Log;

public class MyStreetRecomRootView extends LinearLayout {
	private static final String TAG = MyStreetRecomRootView.class.getSimpleName();
	
	public MyStreetRecomRootView(Context context) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
	}

	public MyStreetRecomRootView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(LinearLayout.VERTICAL);
	}
	
	/**
	 * 0 means no tracked gesture, so a down at exactly y = 0 is treated as untracked.
	 */
	private float touchDownY;
	
	private OnActionUpListener actionUpListener;
	
	public final void setOnActionUpListener(OnActionUpListener listener) {
		actionUpListener = listener;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float touchY = ev.getY();
		switch(ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				// Needs at least one child; a touch below the first child's bottom clears
				// tracking.
				if(touchY < getChildAt(0).getBottom()){
					touchDownY=touchY;
				} else {
					touchDownY=0;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A down at 100 and an up at 60 is an upward drag and is ignored.
				if(touchDownY > touchY){ //上拉不响应
					touchDownY=0;
					return super.onInterceptTouchEvent(ev);
				}else if(touchDownY < touchY && 0.0f != touchDownY){ //下拉响应
					if(Log.D){
						Log.d(TAG, "call onActionUp()..." + actionUpListener);
					}
					if(actionUpListener != null)
						actionUpListener.onActionUp2();
				}
				touchDownY=0;
				break;
		} 
		return super.onInterceptTouchEvent(ev);
	}
	
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping the listener on detach keeps this view from holding on to it.
		actionUpListener = null;
	}


	public interface OnActionUpListener{
		void onActionUp2();
	}
}
