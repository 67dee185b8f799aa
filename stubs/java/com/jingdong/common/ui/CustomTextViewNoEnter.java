// Stand-in for the host app's CustomTextViewNoEnter: a plain TextView.
package com.jingdong.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewNoEnter extends TextView {

    public CustomTextViewNoEnter(Context context) {
        super(context);
    }

    public CustomTextViewNoEnter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
