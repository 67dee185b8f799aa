// Stand-in for the host app's VerticalViewPager: a plain support ViewPager (pages move
// horizontally here) that stores the interceptor wrapper it is given.
package com.jingdong.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class VerticalViewPager extends ViewPager {

    private VerticalViewPagerInterceptorWrapper interceptorWrapper;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmVerticalViewPagerInterceptorWrapper(VerticalViewPagerInterceptorWrapper wrapper) {
        interceptorWrapper = wrapper;
    }
}
