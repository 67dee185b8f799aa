/*
 * Subclassing TypeToken captures List<SimilarRecomLabel> as a runtime Type, which
 * SimilarRecomListener passes to JDJSON when parsing "tags".
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;

import java.util.List;

final class SimilarLabelListTypeToken extends TypeToken<List<SimilarRecomLabel>> {
    final SimilarRecomListener listener;

    SimilarLabelListTypeToken(SimilarRecomListener simRecomListener) {
        super();
        listener = simRecomListener;
    }
}
