package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.TabInfo;

/**
 * The subclass keeps TabInfo at runtime so JDJSON can parse one otherTab item.
 */
final class TabInfoTypeToken extends TypeToken<TabInfo> {
    /**
     * The enclosing listener is kept as passed. The parsed type comes from the class declaration.
     */
    final SimilarRecomListener outer;

    TabInfoTypeToken(SimilarRecomListener outer) {
        this.outer = outer;
    }
}
