/*
 * Shows a short toast on the owning RecomMoreAdapter's activity saying that adding the item to the
 * cart failed.
 */
package com.jd.lib.mystreet.adapter;

import com.jingdong.jdsdk.widget.ToastUtils;

final class AddCartFailToastRunnable implements Runnable {
    final RecomMoreAdapter owner;

    AddCartFailToastRunnable(RecomMoreAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ToastUtils.shortToast(owner.activity, "加入购物车失败");
    }
}
