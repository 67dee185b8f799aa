// Stand-in for the host app's JDPopupWindow: a wrap-content PopupWindow; addContent sets the
// content view, showOrClose dismisses it when showing and otherwise shows it under the anchor.
package com.jingdong.common.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class JDPopupWindow extends PopupWindow {

    public JDPopupWindow(Activity activity) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addContent(View content) {
        setContentView(content);
    }

    public void showOrClose(View anchor, int xoff, int yoff) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor, xoff, yoff);
        }
    }
}
