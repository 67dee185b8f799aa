/*
 * Fills a SimilarRecomAdapter.ViewHolder from an inflated row view, and later releases those
 * references. bind looks up ten views by resource id: image, title, price, comment count and
 * container for each of the two product cells. It then casts each view to the type its holder
 * field declares. unbind sets all ten fields back to null, so the holder stops referencing the
 * row's views.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.view.widget.JDPriceView;

public class SimilarRecomAdapter$ViewHolder$$ViewBinder<T extends SimilarRecomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and castView fails when a view has an
   * unexpected type. Both use the quoted field description in their error. Each lookup is
   * independent, so the order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recom_good_img, "field 'recomGoodImg'");
    target.recomGoodImg = (SimpleDraweeView) finder.castView(view, R.id.recom_good_img, "field 'recomGoodImg'");
    view = finder.findRequiredView(source, R.id.recom_good_title, "field 'recomGoodTitle'");
    target.recomGoodTitle = (TextView) finder.castView(view, R.id.recom_good_title, "field 'recomGoodTitle'");
    view = finder.findRequiredView(source, R.id.recom_good_price, "field 'recomGoodPrice'");
    target.recomGoodPrice = (JDPriceView) finder.castView(view, R.id.recom_good_price, "field 'recomGoodPrice'");
    view = finder.findRequiredView(source, R.id.recom_commonts_count, "field 'recomCommontsCount'");
    target.recomCommontsCount = (TextView) finder.castView(view, R.id.recom_commonts_count, "field 'recomCommontsCount'");
    view = finder.findRequiredView(source, R.id.recom_ware_1, "field 'recomWare1'");
    target.recomWare1 = (LinearLayout) finder.castView(view, R.id.recom_ware_1, "field 'recomWare1'");
    view = finder.findRequiredView(source, R.id.recom_good_img2, "field 'recomGoodImg2'");
    target.recomGoodImg2 = (SimpleDraweeView) finder.castView(view, R.id.recom_good_img2, "field 'recomGoodImg2'");
    view = finder.findRequiredView(source, R.id.recom_good_title2, "field 'recomGoodTitle2'");
    target.recomGoodTitle2 = (TextView) finder.castView(view, R.id.recom_good_title2, "field 'recomGoodTitle2'");
    view = finder.findRequiredView(source, R.id.recom_good_price2, "field 'recomGoodPrice2'");
    target.recomGoodPrice2 = (JDPriceView) finder.castView(view, R.id.recom_good_price2, "field 'recomGoodPrice2'");
    view = finder.findRequiredView(source, R.id.recom_commonts_count2, "field 'recomCommontsCount2'");
    target.recomCommontsCount2 = (TextView) finder.castView(view, R.id.recom_commonts_count2, "field 'recomCommontsCount2'");
    view = finder.findRequiredView(source, R.id.recom_ware_2, "field 'recomWare2'");
    target.recomWare2 = (LinearLayout) finder.castView(view, R.id.recom_ware_2, "field 'recomWare2'");
  }

  /**
   * Clears exactly the fields assigned in bind and nothing else. The holder object stays usable
   * for a later bind.
   */
  @Override public void unbind(T target) {
    target.recomGoodImg = null;
    target.recomGoodTitle = null;
    target.recomGoodPrice = null;
    target.recomCommontsCount = null;
    target.recomWare1 = null;
    target.recomGoodImg2 = null;
    target.recomGoodTitle2 = null;
    target.recomGoodPrice2 = null;
    target.recomCommontsCount2 = null;
    target.recomWare2 = null;
  }
}
