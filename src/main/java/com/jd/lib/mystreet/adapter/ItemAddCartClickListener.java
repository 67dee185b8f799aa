package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;

/**
 * 添加至购物车点击监听
 */
final class ItemAddCartClickListener implements View.OnClickListener {
    final WareInfo ware;
    final int position;
    final RecomMoreAdapter owner;

    /**
     * The position is kept as given; onClick turns it into 2 * position + 1.
     */
    ItemAddCartClickListener(RecomMoreAdapter owner, WareInfo ware, int position) {
        this.owner = owner;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Sends the odd number 2 * position + 1, so position 3 gives 7.
        owner.addCart(ware.sku, position * 2 + 1);
    }
}
