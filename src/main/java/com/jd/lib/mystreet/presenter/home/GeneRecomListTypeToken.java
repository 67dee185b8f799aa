/*
 * Subclassing TypeToken captures List<GeneRecomProduct> as a runtime Type, which GeneRecomListener
 * passes to JDJSON when parsing "data".
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;

import java.util.List;

final class GeneRecomListTypeToken extends TypeToken<List<GeneRecomProduct>> {
    final GeneRecomListener parent;

    GeneRecomListTypeToken(GeneRecomListener listener) {
        super();
        parent = listener;
    }
}
