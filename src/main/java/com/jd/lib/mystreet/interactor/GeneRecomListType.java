/*
 * Captures List<TimeLineRecom> as a type token that RecomListener uses to decode
 * geneRecomInfoList; the outer field is not read.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

final class GeneRecomListType extends TypeToken<List<TimeLineRecom>> {
    final TimeLineRefreshListener outer;

    GeneRecomListType(TimeLineRefreshListener outer) {
        this.outer = outer;
    }
}
