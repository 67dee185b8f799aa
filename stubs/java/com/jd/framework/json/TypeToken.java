package com.jd.framework.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the host app's type capture: a subclass such as
 * {@code class X extends TypeToken<List<Y>>} reports List<Y> from getType().
 */
public abstract class TypeToken<T> {

    protected TypeToken() {
    }

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
