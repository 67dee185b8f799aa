/*
 * Binds the gene recommendation activity's views to its fields by id. It attaches click listeners
 * to the back image and the retry button. unbind clears the same six fields.
 */
package com.jd.lib.mystreet.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.jd.lib.mystreet.R;
import com.jingdong.common.ui.JDProgressBar;

public class GeneRecomListActivity$$ViewBinder<T extends GeneRecomListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'backClick'");
        // castView checks the view against ImageView and names the field in the error if the type
        // differs.
        target.titleLeftImage = (ImageView)finder.castView(view, R.id.title_left_img, "field 'titleLeftImage'");
        // The back image is stored in titleLeftImage and also gets the listener for backClick.
        view.setOnClickListener(new GeneBackClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = (PagerSlidingTabStrip)finder.castView(view, R.id.tabs, "field 'tabs'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager)finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.bar, "field 'bar'");
        target.progressBar = (JDProgressBar)finder.castView(view, R.id.bar, "field 'progressBar'");
        view = (View) finder.findRequiredView(source, R.id.loading_error_but, "field 'loadingErrorBut' and method 'onClick'");
        target.retryButton = (Button)finder.castView(view, R.id.loading_error_but, "field 'retryButton'");
        // The error button is stored in retryButton and also gets a click listener built with
        // the target.
        view.setOnClickListener(new RetryBackClickListener(this,target));
        // The error tips layout is kept as a plain View, so no cast is needed.
        view = (View) finder.findRequiredView(source, R.id.loading_error_tips_layout, "field 'loadingErrorTipsLayout'");
        target.errorTipsLayout = view;
    }

    /**
     * Only the six fields are cleared; the listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.titleLeftImage = null;
        target.tabs = null;
        target.viewPager = null;
        target.progressBar = null;
        target.retryButton = null;
        target.errorTipsLayout = null;
    }
}
