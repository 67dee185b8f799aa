/*
 * Fills a GeneRecomListAdapter.ViewHolder from an inflated row view, and later releases those
 * references. bind looks up each of the eight views by resource id, covering image, title, price
 * and container for both product cells, then casts each view to the type its holder field
 * declares. unbind clears the same eight fields, so the holder no longer keeps the views alive.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.view.widget.JDPriceView;

public class GeneRecomListAdapter$ViewHolder$$ViewBinder<T extends GeneRecomListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source. The quoted field description is what
   * appears in that error, as it does for a failed castView. The view order does not matter,
   * because each lookup stands alone.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend_good_img, "field 'recommendGoodImg'");
    target.recommendGoodImg = (SimpleDraweeView) finder.castView(view, R.id.recommend_good_img, "field 'recommendGoodImg'");
    view = finder.findRequiredView(source, R.id.recommend_good_title, "field 'recommendGoodTitle'");
    target.recommendGoodTitle = (TextView) finder.castView(view, R.id.recommend_good_title, "field 'recommendGoodTitle'");
    view = finder.findRequiredView(source, R.id.recommend_good_price, "field 'recommendGoodPrice'");
    target.recommendGoodPrice = (JDPriceView) finder.castView(view, R.id.recommend_good_price, "field 'recommendGoodPrice'");
    view = finder.findRequiredView(source, R.id.recommend_ware_1, "field 'recommendWare1'");
    target.recommendWare1 = (LinearLayout) finder.castView(view, R.id.recommend_ware_1, "field 'recommendWare1'");
    view = finder.findRequiredView(source, R.id.recommend_good_img2, "field 'recommendGoodImg2'");
    target.recommendGoodImg2 = (SimpleDraweeView) finder.castView(view, R.id.recommend_good_img2, "field 'recommendGoodImg2'");
    view = finder.findRequiredView(source, R.id.recommend_good_title2, "field 'recommendGoodTitle2'");
    target.recommendGoodTitle2 = (TextView) finder.castView(view, R.id.recommend_good_title2, "field 'recommendGoodTitle2'");
    view = finder.findRequiredView(source, R.id.recommend_good_price2, "field 'recommendGoodPrice2'");
    target.recommendGoodPrice2 = (JDPriceView) finder.castView(view, R.id.recommend_good_price2, "field 'recommendGoodPrice2'");
    view = finder.findRequiredView(source, R.id.recommend_ware_2, "field 'recommendWare2'");
    target.recommendWare2 = (LinearLayout) finder.castView(view, R.id.recommend_ware_2, "field 'recommendWare2'");
  }

  /**
   * Only the fields set in bind are cleared. The holder object itself stays in use by whoever owns
   * it.
   */
  @Override public void unbind(T target) {
    target.recommendGoodImg = null;
    target.recommendGoodTitle = null;
    target.recommendGoodPrice = null;
    target.recommendWare1 = null;
    target.recommendGoodImg2 = null;
    target.recommendGoodTitle2 = null;
    target.recommendGoodPrice2 = null;
    target.recommendWare2 = null;
  }
}
