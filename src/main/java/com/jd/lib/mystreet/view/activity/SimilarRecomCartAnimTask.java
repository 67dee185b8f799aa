/*
 * Runnable posted by SimilarRecomDetailCallback with a new cart count. For a positive count it
 * sets the count, shows and animates the floating cart and badge, makes the cart clickable through
 * the activity and logs an exposure event keyed by the selected tab.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jingdong.common.R;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class SimilarRecomCartAnimTask implements Runnable {
    final SimilarRecomDetailCallback parent;
    /**
     * Holds the cart count received by onCountChanged.
     */
    final int index;

    SimilarRecomCartAnimTask(SimilarRecomDetailCallback parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void run() {
        // A count of 0 or less skips everything, leaving visibility and the click listener
        // unchanged.
        if (index > 0) {
            parent.activity.setCartCount(index);
            parent.activity.floatCartView.setVisibility(View.VISIBLE);
            parent.activity.cartCountView.setVisibility(View.VISIBLE);
            Animation translationAnim = AnimationUtils.loadAnimation(parent.activity, R.anim.add_shoppingcar_anim);
            parent.activity.floatCartView.startAnimation(translationAnim);
            parent.activity.cartCountView.startAnimation(translationAnim);
            parent.activity.floatCartView.setOnClickListener(parent.activity);
            // Unlike RecommendDetailCartAnimTask, the event carries the selected tab key instead
            // of a sku and uses the simple class name as the page.
            String selectedTabKey = parent.activity.getSelectedTabKey();
            JDMtaUtils.onClickWithPageId(parent.activity, "PrivateSimilar_ShoppingCartExpo", SimilarRecomListActivity.class.getSimpleName(), "", selectedTabKey, "PrivateSimilar_Main");
        }
    }
}
