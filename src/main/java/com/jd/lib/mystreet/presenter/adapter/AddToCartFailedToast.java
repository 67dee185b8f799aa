/*
 * Runnable passed to the add-to-cart call as its failure callback; it shows a short failure toast
 * on the owner adapter's activity.
 */
package com.jd.lib.mystreet.presenter.adapter;

import com.jingdong.common.utils.ToastUtils;

final class AddToCartFailedToast implements Runnable {

    final RecommendGoodsAdapter owner;

    AddToCartFailedToast(RecommendGoodsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtils.shortToast(owner.activity, "加入购物车失败");
    }
}
