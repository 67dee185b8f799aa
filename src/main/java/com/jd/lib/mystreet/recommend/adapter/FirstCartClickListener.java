package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

/**
 * Cart icon of the first ware of a row: reports it and adds the sku to the cart; the ware's index
 * in the list is position * 2.
 */
final class FirstCartClickListener implements View.OnClickListener {
    final MoreProductAdapter adapter;
    final String sku;
    final int position;

    FirstCartClickListener(MoreProductAdapter adapter, String sku, int position) {
        this.adapter = adapter;
        this.sku = sku;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Rows hold two wares, so the first ware of row 3 is index 6.
        MoreProductAdapter.onCartClick(adapter, sku, position * 2);
    }
}
