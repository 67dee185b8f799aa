/*
 * Captures List<WareInfo> as a runtime type so RecomMoreListener can parse the moreVenders array.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.framework.json.TypeToken;
import com.jd.lib.mystreet.engine.entity.WareInfo;

import java.util.List;

final class VenderListToken extends TypeToken<List<WareInfo>> {
    final Object outer;

    VenderListToken(Object outer) {
        this.outer = outer;
    }
}
