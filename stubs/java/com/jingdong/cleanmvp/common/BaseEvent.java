package com.jingdong.cleanmvp.common;

import android.os.Bundle;

/**
 * Stand-in for the host app's cleanmvp event: a type (never null, presenters switch on it), an
 * optional message and an optional Bundle.
 */
public class BaseEvent {

    private final String type;
    private final String message;
    private Bundle bundle;

    public BaseEvent() {
        this("");
    }

    public BaseEvent(String type) {
        this(type, null);
    }

    public BaseEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
