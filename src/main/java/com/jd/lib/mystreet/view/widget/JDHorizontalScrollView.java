/*
 * A HorizontalScrollView that can only be built with attributes, since its sole constructor takes
 * a Context and an AttributeSet. It holds one ScrollListener at a time, and each setScrollListener
 * call replaces the previous one.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll strip that keeps the listener its owner hands it.
 */
public class JDHorizontalScrollView extends HorizontalScrollView {

    private ScrollListener scrollListener;

    public JDHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
    }
}
