/*
 * Selectable label widget that inflates a layout and applies the two constructor ints as the
 * container's top and bottom margins. It keeps a selected flag in step with the icon's visibility,
 * the text color and the background. setText trims its input to a width budget of 10.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.mystreet.MyStreetResources;

public final class LabelView extends LinearLayout {

	private boolean selected;

	private TextView textView;
	private View selectedIcon;
	private View container;

	public LabelView(Context context, int left, int right) {
		super(context, null);

		View labelContainer = LayoutInflater.from(context).inflate(MyStreetResources.LayoutRes.labelView, null);
		container = labelContainer.findViewById(MyStreetResources.IdRes.labelContainer);
		
		//修正背景的边距
		LinearLayout.LayoutParams param =(LinearLayout.LayoutParams) container.getLayoutParams();
		// Margins are applied only when the container already has layout params; otherwise the
		// inflated defaults stay.
		if (null!= param) {
			param.topMargin = left;
			param.bottomMargin = right;
			container.setLayoutParams(param);
		}
		
		textView = (TextView) container.findViewById(MyStreetResources.IdRes.labelText);
		selectedIcon = container.findViewById(MyStreetResources.IdRes.selectedIcon);
		addView(labelContainer);
		
		setLabelSelected(false);
	}

	public final void setLabelSelected(boolean selected) {
		if (selected) {
			// 选中
			selectedIcon.setVisibility(View.VISIBLE);
			textView.setTextColor(0xfff23030);
			container.setBackgroundResource(MyStreetResources.DrawableRes.labelSelectedBg);
		} else {
			// 非选中
			selectedIcon.setVisibility(View.GONE);
			textView.setTextColor(0xff232326);
			container.setBackgroundResource(MyStreetResources.DrawableRes.labelUnselectedBg);
		}

		this.selected = selected;
	}

	public final void setText(String text) {
		int width = 0;
		TextView view = textView;
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(text)) {
			int length = text.length();
			for (int index = 0; index < length; index++) {
				char charAt = text.charAt(index);
				// Latin-1 字符占 1 个宽度, 其余占 2 个, 总宽度不超过 10
				if (charAt >= '\0' && charAt <= '\u00ff') {
					width++;
				} else {
					width += 2;
				}
				// The check comes after the increment, so the character that pushes past 10 and
				// every one after it are dropped: five wide characters reach 10 and stay, and a
				// sixth makes 12 and ends the loop.
				if (width > 10) {
					break;
				}
				builder.append(text.charAt(index));
			}
		}
		view.setText(builder.toString());
	}
}
