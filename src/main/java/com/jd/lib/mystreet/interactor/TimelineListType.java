package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

/**
 * Type token for parsing timelineRecomList into TimeLineRecom items.
 */
final class TimelineListType extends TypeToken<List<TimeLineRecom>> {
    final RecomListener outer;

    TimelineListType(RecomListener outer) {
        this.outer = outer;
    }
}
