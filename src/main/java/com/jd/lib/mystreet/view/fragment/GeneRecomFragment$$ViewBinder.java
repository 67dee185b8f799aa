/*
 * Binds GeneRecomFragment's four views from the inflated layout by id and wires the retry button
 * to a GeneRecomClickListener; unbind sets the same fields back to null. findRequiredView throws
 * when an id is missing, naming the quoted field in its message, so the layout must contain all
 * four ids.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jd.lib.mystreet.R;

public class GeneRecomFragment$$ViewBinder<T extends GeneRecomFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void unbind(T target) {
        target.pullToRefreshListview = null;
        target.bar = null;
        target.loadingErrorTipsLayout = null;
        target.loadingErrorBut = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.pullToRefreshListview = (PullToRefreshListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.pull_to_refresh_listview, "field 'pullToRefreshListview'"),
                R.id.pull_to_refresh_listview, "field 'pullToRefreshListview'");
        target.bar = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
        target.loadingErrorTipsLayout = (View) finder.findRequiredView(source, R.id.loading_error_tips_layout, "field 'loadingErrorTipsLayout'");
        target.loadingErrorBut = (View) finder.findRequiredView(source, R.id.loading_error_but, "field 'loadingErrorBut' and method 'onClick'");
        target.loadingErrorBut.setOnClickListener(new GeneRecomClickListener(this, target));
    }
}
