/*
 * Drives the pinned mini detail bar of RecommendDetailActivity from RecyclerView scroll events,
 * reading and changing the activity's miniDetailLayout, titleLayout, titleView and imageHeight
 * fields. Each scroll compares the distance from getScrolledDistance with imageHeight. Scrolling
 * down past imageHeight shows the bar and fades it in over a 50-unit band. Scrolling up below
 * imageHeight - 50 hides it again. Nothing happens unless the first visible item is position 0.
 */
package com.jd.lib.mystreet.view.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jingdong.common.unification.statusbar.UnStatusBarTintUtil;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class CeilingScrollListener extends RecyclerView.OnScrollListener {
    final RecommendDetailActivity activity;

    CeilingScrollListener(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires a GridLayoutManager and throws ClassCastException for any other
        // manager; both branches below also need position 0, so once the first item leaves the
        // screen the bar keeps its last state.
        final int firstVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        if (firstVisibleItemPosition == 0 && dy > 0 && RecommendDetailActivity.getScrolledDistance(recyclerView) >= activity.imageHeight) {
            //向下滚
            if (activity.miniDetailLayout.getVisibility() == View.GONE) {
                // Runs only while the bar is still GONE, so the white title, status bar color,
                // fill and exposure event happen once per crossing rather than on every scroll.
                activity.titleLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                UnStatusBarTintUtil.setBackgroundResource(activity, com.jingdong.common.R.color.status_bar_bg);
                activity.miniDetailLayout.setVisibility(View.VISIBLE);
                activity.titleView.setVisibility(View.VISIBLE);
                // Alpha starts at 0 so the ramp below fades the bar in from nothing.
                activity.miniDetailLayout.setAlpha(0);
                RecommendDetailActivity.fillMiniDetail(activity);
                JDMtaUtils.onClickWithPageId(activity, "RecomDetail_CeilingSkuExpo", RecommendDetailActivity.class.getName(), "", "RecomDetail_Main");
            }
            // With imageHeight 300 and distance 325 both alphas become 25 / 50 = 0.5; from 350 on
            // they reach 1 and this check stops further updates.
            if (activity.miniDetailLayout.getAlpha() < 1) {
                activity.titleLayout.setAlpha((RecommendDetailActivity.getScrolledDistance(recyclerView) - activity.imageHeight) / (float) 50);
                activity.miniDetailLayout.setAlpha((RecommendDetailActivity.getScrolledDistance(recyclerView) - activity.imageHeight) / (float) 50);
            }
        } else if (firstVisibleItemPosition == 0 && dy < 0 && RecommendDetailActivity.getScrolledDistance(recyclerView) < activity.imageHeight) {
            //向上滚
            if (activity.miniDetailLayout.getVisibility() == View.VISIBLE && RecommendDetailActivity.getScrolledDistance(recyclerView) < activity.imageHeight - 50) {
                // Hiding waits until the distance is below imageHeight - 50, for example below 250
                // when imageHeight is 300, so the bar can fade out before it disappears.
                activity.miniDetailLayout.setVisibility(View.GONE);
                activity.titleView.setVisibility(View.GONE);
                activity.titleLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                UnStatusBarTintUtil.setBackgroundResource(activity, R.color.status_bar_bg_half);
            }
            if (activity.miniDetailLayout.getVisibility() != View.GONE) {
                // Between imageHeight - 50 and imageHeight the alpha is (distance - (imageHeight -
                // 50)) / 50; with imageHeight 300, a distance of 275 gives 0.5.
                activity.miniDetailLayout.setAlpha((RecommendDetailActivity.getScrolledDistance(recyclerView) - (activity.imageHeight - 50)) / (float) 50);
            }
        }
    }
}
