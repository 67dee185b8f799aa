package com.jingdong.common.utils;

import org.json.JSONException;

/**
 * Stand-in for the host app's older parsed response object; it is the jdsdk JSONObjectProxy,
 * so one parsed body serves both network families.
 */
public class JSONObjectProxy extends com.jingdong.jdsdk.utils.JSONObjectProxy {

    JSONObjectProxy(String json) throws JSONException {
        super(json);
    }
}
