// Stand-in for the com.astuetz PagerSlidingTabStrip the host app ships: the same tab strip as
// com.jingdong.common.recommend.ui.PagerSlidingTabStrip, with tab clicks reported to the public
// field tabClickListener instead.
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;

public class PagerSlidingTabStrip extends com.jingdong.common.recommend.ui.PagerSlidingTabStrip {

    public OnTabReselectedListener tabClickListener;

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OnTabReselectedListener clickListener() {
        return tabClickListener;
    }
}
