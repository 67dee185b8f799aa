package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;

/**
 * The subclass keeps SimilarRecomShop at runtime so JDJSON can parse similarFloorInfo.
 */
final class ShopTypeToken extends TypeToken<SimilarRecomShop> {
    /**
     * The enclosing listener is kept as passed. The parsed type comes from the class declaration.
     */
    final SimilarRecomListener outer;

    ShopTypeToken(SimilarRecomListener outer) {
        this.outer = outer;
    }
}
