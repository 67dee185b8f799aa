/*
 * Supplies the List<TimeLineRecom> type that RecomResponseListener hands to JDJSON through
 * getType() when it parses the geneRecomInfoList array.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;

import java.util.List;

final class GeneRecomType extends TypeToken<List<TimeLineRecom>>
{

    final TimeLineMoreListener owner;

    GeneRecomType(TimeLineMoreListener subob)
    {
        super();
        owner = subob;
    }
}
