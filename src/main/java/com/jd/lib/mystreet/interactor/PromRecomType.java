package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

/**
 * Type token so JDJSON can parse promRecomInfoList as List<TimeLineRecom>.
 */
final class PromRecomType extends TypeToken<List<TimeLineRecom>>
{

    final RecomResponseListener owner;

    PromRecomType(RecomResponseListener subob)
    {
        super();
        owner = subob;
    }
}
