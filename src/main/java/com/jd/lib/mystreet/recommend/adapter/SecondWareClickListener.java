package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;

/**
 * Tap on the second ware of a row: reports it and opens its product detail; the ware's index in
 * the list is position * 2 + 1.
 */
final class SecondWareClickListener implements View.OnClickListener {
    final MoreProductAdapter adapter;
    final WareInfo ware;
    final int position;

    SecondWareClickListener(MoreProductAdapter adapter, WareInfo ware, int position) {
        this.adapter = adapter;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // ware must be non-null because its sku is read here. Row 3's second ware is index 7.
        MoreProductAdapter.onWareClick(adapter, ware.sku, position * 2 + 1);
    }
}
