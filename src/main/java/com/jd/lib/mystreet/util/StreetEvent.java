/*
 * Event type for this module that adds nothing to BaseEvent and only forwards its no-argument,
 * type, and type-plus-data constructors.
 */
package com.jd.lib.mystreet.util;

import com.jingdong.cleanmvp.common.BaseEvent;

public final class StreetEvent extends BaseEvent {
    public StreetEvent() {
        super();
    }

    public StreetEvent(String type) {
        super(type);
    }

    public StreetEvent(String type, String data) {
        super(type, data);
    }
}
