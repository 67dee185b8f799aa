// Stand-in for the host app's CarouselFigureView: a FrameLayout holding a support ViewPager;
// init sets the view's height, setCursor only stores its values, setAdapter feeds the pager.
package com.jingdong.app.mall.utils.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jingdong.common.BaseActivity;

public class CarouselFigureView extends FrameLayout {

    private final ViewPager pager;
    private int[] cursor;

    public CarouselFigureView(Context context) {
        this(context, null);
    }

    public CarouselFigureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(BaseActivity activity, ViewGroup parent, int heightPx, boolean b1, boolean b2, int px) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        } else {
            params.height = heightPx;
        }
        setLayoutParams(params);
    }

    public void setCursor(int width, int height, int gap, int checkedRes, int uncheckedRes) {
        cursor = new int[] {width, height, gap, checkedRes, uncheckedRes};
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }
}
