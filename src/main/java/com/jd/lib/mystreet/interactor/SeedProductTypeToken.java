package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.SimilarRecomSeedProduct;

/**
 * The subclass keeps SimilarRecomSeedProduct at runtime so JDJSON can parse seed.
 */
final class SeedProductTypeToken extends TypeToken<SimilarRecomSeedProduct> {
    /**
     * The enclosing listener is kept as passed. The token's type comes from the class declaration,
     * not from this field.
     */
    final SimilarRecomListener outer;

    SeedProductTypeToken(SimilarRecomListener outer) {
        this.outer = outer;
    }
}
