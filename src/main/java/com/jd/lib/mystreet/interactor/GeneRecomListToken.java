/*
 * Captures List<GeneRecomProduct> as a runtime type so GeneRecomListener can have JDJSON parse the
 * data array into that element type.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;

import java.util.List;

final class GeneRecomListToken extends TypeToken<List<GeneRecomProduct>> {
    final GeneRecomListener outer;

    GeneRecomListToken(GeneRecomListener outer) {
        this.outer = outer;
    }
}
