// Stand-in for the host app's JDCircleImageView: a plain ImageView (no circular clipping).
package com.jingdong.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JDCircleImageView extends ImageView {

    public JDCircleImageView(Context context) {
        super(context);
    }

    public JDCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
