package com.jd.lib.mystreet.common;

import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.cart.methodEntity.CartAddListener;
import com.jingdong.jdsdk.widget.ToastUtils;

/**
 * Result of RecommendNavigator.addToCart: the new cart count goes to the count listener (callers
 * may pass none), a failure message is shown on the activity.
 */
final class CartAddCallback implements CartAddListener {
    /**
     * May be null. onSuccess then drops the new count.
     */
    final RecommendDetailActivity.CartCountListener cartCountListener;
    final BaseActivity activity;

    CartAddCallback(RecommendDetailActivity.CartCountListener cartCountListener, BaseActivity activity) {
        this.cartCountListener = cartCountListener;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int cartCount) {
        if (cartCountListener != null) {
            cartCountListener.onCountChanged(cartCount);
        }
    }

    @Override
    public final void onError(String msg) {
        // The error message goes into a short toast on the activity given at construction, as it
        // was received.
        ToastUtils.shortToast(activity, msg);
    }
}
