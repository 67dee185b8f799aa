// Stand-in for the host app's VerticalViewPagerInterceptorWrapper: inert, it only keeps the
// value it was created with.
package com.jingdong.common.widget;

public class VerticalViewPagerInterceptorWrapper {

    private final int type;

    public VerticalViewPagerInterceptorWrapper(int type) {
        this.type = type;
    }
}
