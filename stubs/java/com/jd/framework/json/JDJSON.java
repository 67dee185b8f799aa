package com.jd.framework.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Type;

/**
 * Stand-in for the host app's JSON facade; every call is handed on to fastjson.
 */
public class JDJSON {

    public static <T> T parseObject(String text, Type type, Feature... features) {
        return JSON.parseObject(text, type, features);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
