/*
 * A selectable label chip. It inflates similar_recom_label, puts the caller's top and bottom
 * margins on the inner childView container, and switches between checked and unchecked looks.
 * setChecked changes text color, background drawable and check icon visibility together, then
 * stores the state.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.mystreet.R;

public final class SimilarRecomLabel2 extends LinearLayout {
	
	private View container;
	private TextView labelText;
	private View checkIcon;
	private boolean checked;

	public SimilarRecomLabel2(Context context, int topMargin, int bottomMargin) {
		super(context);
		init2(context, topMargin, bottomMargin);
	}
	
	private void init2(Context context, int topMargin, int bottomMargin) {
		// Inflated without a parent and added below with addView, so the container's own params
		// come from its parent inside the layout.
		View root = LayoutInflater.from(context).inflate(R.layout.similar_recom_label, null);
		container = root.findViewById(R.id.childView);
		LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) container.getLayoutParams();
		// Margins are applied only when the container has params, and the cast expects
		// LinearLayout params.
		if(null != llParam) {
			llParam.topMargin = topMargin;
			llParam.bottomMargin = bottomMargin;
			container.setLayoutParams(llParam);
		}
		labelText = (TextView) container.findViewById(R.id.label_btn);
		checkIcon = container.findViewById(R.id.label_iv);
		addView(root);
		// Starting unchecked makes the look match the default false state.
		setChecked(false);
	}
	
	public final void setChecked(boolean selected) {
		if(!selected) {
			checkIcon.setVisibility(GONE);
			labelText.setTextColor(0xff232326);
			container.setBackgroundResource(R.drawable.similar_recom_label_unchecked);
		} else {
			checkIcon.setVisibility(VISIBLE);
			labelText.setTextColor(0xfff23030);
			container.setBackgroundResource(R.drawable.similar_recom_label_checked);
		}
		// The flag is stored after the visuals change, so it always reflects the last look
		// applied.
		checked = selected;
	}
	public final void setLabelText(String text) {
		labelText.setText(text);
	}
}
