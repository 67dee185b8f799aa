/*
 * Subclassing TypeToken captures List<SimilarRecomProduct> as a runtime Type, which
 * SimilarRecomListener uses to parse "similarProductList".
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;

import java.util.List;

final class SimilarProductListTypeToken extends TypeToken<List<SimilarRecomProduct>> {
    final SimilarRecomListener listener;

    SimilarProductListTypeToken(SimilarRecomListener listener) {
        super();
        this.listener = listener;
    }
}
