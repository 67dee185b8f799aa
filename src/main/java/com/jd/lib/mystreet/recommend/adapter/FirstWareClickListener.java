package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;

/**
 * Tap on the first ware of a row: reports it and opens its product detail; the ware's index in
 * the list is position * 2.
 */
final class FirstWareClickListener implements View.OnClickListener {
    final MoreProductAdapter adapter;
    final WareInfo ware;
    final int position;

    FirstWareClickListener(MoreProductAdapter adapter, WareInfo ware, int position) {
        this.adapter = adapter;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // ware must be non-null because its sku is read here. Row 3's first ware is index 6.
        MoreProductAdapter.onWareClick(adapter, ware.sku, position * 2);
    }
}
