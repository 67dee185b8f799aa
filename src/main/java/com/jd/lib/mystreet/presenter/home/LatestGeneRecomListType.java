/*
 * Supplies the List<TimeLineRecom> type that the refresh listener passes to JDJSON to parse
 * geneRecomInfoList; the listener is only stored.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

final class LatestGeneRecomListType extends TypeToken<List<TimeLineRecom>> {
    final LatestRecomListener outer;

    LatestGeneRecomListType(LatestRecomListener outer) {
        this.outer = outer;
    }
}
