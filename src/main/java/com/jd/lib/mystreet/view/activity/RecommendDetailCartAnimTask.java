/*
 * Runnable posted by RecommendDetailCallback with a new cart count. For a positive count it
 * updates the badge, shows and animates the floating cart and its count view, makes the cart
 * clickable through the activity and logs an exposure event with the product sku.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jingdong.common.R;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class RecommendDetailCartAnimTask implements Runnable {
    final RecommendDetailCallback parent;
    /**
     * Holds the cart count passed to onCountChanged.
     */
    final int index;

    RecommendDetailCartAnimTask(RecommendDetailCallback parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void run() {
        // A count of 0 or less changes nothing, so the cart views keep their visibility and
        // listener.
        if (index > 0) {
            parent.activity.updateCartCount(index);
            parent.activity.floatCartView.setVisibility(View.VISIBLE);
            parent.activity.cartCountView.setVisibility(View.VISIBLE);
            // One animation object is started on both views, so they move together.
            Animation translationAnim = AnimationUtils.loadAnimation(parent.activity, R.anim.add_shoppingcar_anim);
            parent.activity.floatCartView.startAnimation(translationAnim);
            parent.activity.cartCountView.startAnimation(translationAnim);
            parent.activity.floatCartView.setOnClickListener(parent.activity);
            JDMtaUtils.onClickWithPageId(parent.activity, "RecomDetail_ShoppingCartExpo", RecommendDetailActivity.class.getName(), "", parent.activity.sku, "RecomDetail_Main");
        }
    }
}
