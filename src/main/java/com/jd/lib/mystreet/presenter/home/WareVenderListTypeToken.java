/*
 * Subclassing TypeToken captures List<WareInfo> as a runtime Type, which MoreRecomListener uses to
 * parse "moreVenders".
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.WareInfo;

import java.util.List;

final class WareVenderListTypeToken extends TypeToken<List<WareInfo>> {
    final MoreRecomListener listener;

    WareVenderListTypeToken(MoreRecomListener listener) {
        super();
        this.listener = listener;
    }
}
