/*
 * Type token for List<TimeLineRecom> that RecomListener uses to decode timelineRecomList; the
 * outer field is not read here.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

final class TimelineListType extends TypeToken<List<TimeLineRecom>> {
    final TimeLineRefreshListener outer;

    TimelineListType(TimeLineRefreshListener outer) {
        this.outer = outer;
    }
}
