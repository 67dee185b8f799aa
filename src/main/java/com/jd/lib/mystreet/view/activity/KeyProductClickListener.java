/*
 * Click handler for the key product on the similar recommendation screen: it opens the product
 * detail for the intent's "sku_id" extra and, when the presenter has a seed product, logs a click
 * event carrying that seed's source value.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.view.View;

import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class KeyProductClickListener implements View.OnClickListener {
    final SimilarRecomListActivity activity;
    final Intent intent;

    KeyProductClickListener(SimilarRecomListActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        MyStreetNavigator.openProductDetail(activity, intent.getStringExtra("sku_id"), "");
        // Navigation always happens; only the tracking call depends on the seed product, so
        // getSourceValue is never called on null.
        if (activity.getPresenter().getSeedProduct() != null) {
            JDMtaUtils.onClickWithPageId(activity, "SimilarProduct_KeyProduct", SimilarRecomListActivity.class.getName(), activity.getPresenter().getSeedProduct().getSourceValue(), "PrivateSimilar_Main");
        }
    }
}
