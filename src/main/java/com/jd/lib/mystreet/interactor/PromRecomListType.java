/*
 * Type token for List<TimeLineRecom> that RecomListener passes to JDJSON when decoding
 * promRecomInfoList; the outer field is not read here.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

final class PromRecomListType extends TypeToken<List<TimeLineRecom>> {
    final TimeLineRefreshListener outer;

    PromRecomListType(TimeLineRefreshListener outer) {
        this.outer = outer;
    }
}
