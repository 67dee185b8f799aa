/*
 * Runnable that makes the title bar and title visible, then adds the activity's network error view
 * to the root layout at full width and wrapped height. Apart from which view it adds, it matches
 * RecommendFirstHeaderAdder.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jingdong.jdsdk.utils.DPIUtil;

final class RecommendSecondHeaderAdder implements Runnable {
    final RecommendDetailActivity activity;

    RecommendSecondHeaderAdder(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.titleLayout.setVisibility(View.VISIBLE);
        this.activity.titleView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 70 dp top margin is converted to pixels for the current screen density.
        layoutParams1.topMargin = DPIUtil.dip2px(70.0F);
        this.activity.rootLayout.addView(this.activity.getNetworkErrorView(), layoutParams1);
    }

}
