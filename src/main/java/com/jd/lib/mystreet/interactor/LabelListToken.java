/*
 * Captures List<SimilarRecomLabel> as a runtime type so SimilarRecomListener can have JDJSON parse
 * labels into it.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;

import java.util.List;

final class LabelListToken extends TypeToken<List<SimilarRecomLabel>> {
    final SimilarRecomListener outer;

    LabelListToken(SimilarRecomListener outer) {
        this.outer = outer;
    }
}
