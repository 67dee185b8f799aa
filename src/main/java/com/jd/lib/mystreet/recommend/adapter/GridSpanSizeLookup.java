/*
 * Span rule for the recommend detail grid. Rows of view types 0, 1, 3, 4, 5, 273, 546 and 819 take
 * the grid's full span count. Every other type, such as type 2 product cells, takes one span.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v7.widget.GridLayoutManager;

final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final RecommendDetailAdapter adapter;
    final GridLayoutManager manager;

    GridSpanSizeLookup(RecommendDetailAdapter adapter, GridLayoutManager manager) {
        super();
        this.adapter = adapter;
        this.manager = manager;
    }

    /**
     * For example, with a span count of 3, a type 2 row returns 1 so three cells share a line,
     * while a type 4 row returns 3.
     */
    @Override
    public final int getSpanSize(int position) {
        //根据Type返回不同的SpanSize
        return (adapter.getItemViewType(position) == 0 || adapter.getItemViewType(position) == 3 || adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 4
                || adapter.getItemViewType(position) == 5
                || adapter.getItemViewType(position) == 273
                || adapter.getItemViewType(position) == 546
                || adapter.getItemViewType(position) == 819) ? manager
                .getSpanCount() : 1;
    }
}
