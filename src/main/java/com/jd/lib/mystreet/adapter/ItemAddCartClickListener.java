package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.navigator.StreetNavigator;

/**
 * 添加至购物车点击监听
 */
final class ItemAddCartClickListener implements View.OnClickListener {
    final WareInfo ware;
    final int position;
    final RecomMoreAdapter owner;

    ItemAddCartClickListener(RecomMoreAdapter owner, WareInfo ware, int position) {
        this.owner = owner;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The second ware's cell opens its product, as WareDetailListener does for the first.
        StreetNavigator.openProduct(owner.activity, ware.sku, null);
    }
}
