/*
 * Runnable passed to the add-to-cart call as its success callback; it shows a centred success
 * toast on the owner adapter's activity.
 */
package com.jd.lib.mystreet.presenter.adapter;

import com.jingdong.common.utils.ToastUtils;

final class AddToCartSuccessToast implements Runnable {

    final RecommendGoodsAdapter owner;

    AddToCartSuccessToast(RecommendGoodsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtils.showToastInCenter(owner.activity,
                (byte) 2, "恭喜，已加入购物车", 0);
    }
}
