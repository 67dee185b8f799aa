/*
 * Binds the like-more activity's views to fields by id: its title, top product summary, similar
 * product list, progress bar and error button. It wires the title back view to a click listener
 * without storing it. unbind clears the eight stored fields.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jingdong.common.ui.CustomTextViewNoEnter;
import com.jingdong.common.ui.JDProgressBar;

public class LikeMoreActivity$$ViewBinder<T extends LikeMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = (TextView)finder.castView(view, R.id.titleText, "field 'titleText'");
        view = (View) finder.findRequiredView(source, R.id.top_product_image, "field 'top_product_image'");
        // SimpleDraweeView is the Fresco image view that holds the top product picture.
        target.top_product_image = (SimpleDraweeView)finder.castView(view, R.id.top_product_image, "field 'top_product_image'");
        view = (View) finder.findRequiredView(source, R.id.top_product_name, "field 'top_product_name'");
        target.top_product_name = (CustomTextViewNoEnter)finder.castView(view, R.id.top_product_name, "field 'top_product_name'");
        view = (View) finder.findRequiredView(source, R.id.top_product_price, "field 'top_product_price'");
        target.top_product_price = (TextView)finder.castView(view, R.id.top_product_price, "field 'top_product_price'");
        view = (View) finder.findRequiredView(source, R.id.current_product_detail, "field 'topProductView'");
        target.topProductView = (LinearLayout)finder.castView(view, R.id.current_product_detail, "field 'topProductView'");
        view = (View) finder.findRequiredView(source, R.id.similar_product_list, "field 'wareInfoList'");
        target.wareInfoList = (ListView)finder.castView(view, R.id.similar_product_list, "field 'wareInfoList'");
        view = (View) finder.findRequiredView(source, R.id.product_list_loading_pb, "field 'loadingViewPb'");
        target.loadingViewPb = (JDProgressBar)finder.castView(view, R.id.product_list_loading_pb, "field 'loadingViewPb'");
        // errorLoadingBut is bound without a listener here, unlike the back view below.
        view = (View) finder.findRequiredView(source, R.id.loading_error_but, "field 'errorLoadingBut'");
        target.errorLoadingBut = (Button)finder.castView(view, R.id.loading_error_but, "field 'errorLoadingBut'");
        // title_back is fetched only to attach the listener, so unbind has no field to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new LikeMoreBackClickListener(this,target));
    }

    /**
     * Clears each field set in bind, in the same order; the back listener stays attached to its
     * view.
     */
    @Override public void unbind(T target) {
        target.titleText = null;
        target.top_product_image = null;
        target.top_product_name = null;
        target.top_product_price = null;
        target.topProductView = null;
        target.wareInfoList = null;
        target.loadingViewPb = null;
        target.errorLoadingBut = null;
    }
}
