/*
 * Shows a centred toast on the owning RecomMoreAdapter's activity confirming that the item was
 * added to the cart.
 */
package com.jd.lib.mystreet.adapter;

import com.jingdong.jdsdk.widget.ToastUtils;

final class AddCartSuccessToastRunnable implements Runnable {
    final RecomMoreAdapter owner;

    AddCartSuccessToastRunnable(RecomMoreAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ToastUtils.showToastInCenter(owner.activity, (byte) 2, "恭喜，已加入购物车", 0);
    }
}
