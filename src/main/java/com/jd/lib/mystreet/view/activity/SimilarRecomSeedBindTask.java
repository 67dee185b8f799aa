/*
 * Runnable that binds the seed product header of the similar recommendation screen. It sets image,
 * name and price, then a status label chosen from presale, sold-out and stock state. An optional
 * presale price text and color are applied last.
 */
package com.jd.lib.mystreet.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.SimilarRecomSeedProduct;
import com.jingdong.common.utils.JDImageUtils;

final class SimilarRecomSeedBindTask implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarRecomSeedBindTask(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The seed product is read without a null check, so the presenter must already hold one
        // when this task runs.
        SimilarRecomSeedProduct seedProduct = activity.getPresenter().getSeedProduct();
        JDImageUtils.displayImage(seedProduct.getImageurl(), activity.goodsImage);
        activity.goodsNameView.setText(seedProduct.getName());
        activity.goodsPriceView.setPrice(seedProduct.getJdPrice());
        int stockStateId = seedProduct.getStockStateId();
        int isSoldOut = seedProduct.getIsSoldOut();
        String presaleMaskText = seedProduct.getPresaleMaskText();
        // The label is picked in priority order: presale mask text first, then sold-out values 0
        // or 10 (yixiagui), then stock state 34 (wuhuo). For example, a product with mask text and
        // isSoldOut 0 shows only the mask text. If none match, the label's visibility is left as
        // it was.
        if (!TextUtils.isEmpty(presaleMaskText)) {
            activity.goodsStatusView.setText(presaleMaskText);
            activity.goodsStatusView.setVisibility(View.VISIBLE);
        } else if (isSoldOut == 0 || isSoldOut == 10) {
            activity.goodsStatusView.setText(R.string.yixiagui);
            activity.goodsStatusView.setVisibility(View.VISIBLE);
        } else if (stockStateId == 34) {
            activity.goodsStatusView.setText(R.string.wuhuo);
            activity.goodsStatusView.setVisibility(View.VISIBLE);
        }
        // Presale text replaces the price text; its color is applied only when given, with "#"
        // prefixed, e.g. "FF0000" becomes "#FF0000".
        if (!TextUtils.isEmpty(seedProduct.getPresaleText())) {
            activity.goodsPriceView.setPriceText(seedProduct.getPresaleText());
            if (!TextUtils.isEmpty(seedProduct.getPresaleTextColor())) {
                activity.goodsPriceView.setPriceColor("#" + seedProduct.getPresaleTextColor());
            }
        }
    }
}
