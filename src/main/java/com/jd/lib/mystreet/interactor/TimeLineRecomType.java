package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

/**
 * Type token so JDJSON can parse timelineRecomList as List<TimeLineRecom>.
 */
final class TimeLineRecomType extends TypeToken<List<TimeLineRecom>>
{

    final TimeLineMoreListener owner;

    TimeLineRecomType(TimeLineMoreListener subob)
    {
        super();
        owner = subob;
    }
}
