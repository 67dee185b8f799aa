/*
 * Captures List<SimilarRecomProduct> as a runtime type so SimilarRecomListener can have JDJSON
 * parse product lists into it.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;

import java.util.List;

final class SimilarProductListToken extends TypeToken<List<SimilarRecomProduct>> {
    final SimilarRecomListener outer;

    SimilarProductListToken(SimilarRecomListener outer) {
        this.outer = outer;
    }
}
