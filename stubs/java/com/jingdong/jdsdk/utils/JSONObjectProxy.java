package com.jingdong.jdsdk.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host app's parsed response object: an org.json JSONObject plus
 * getJSONArrayOrNull.
 */
public class JSONObjectProxy extends JSONObject {

    protected JSONObjectProxy(String json) throws JSONException {
        super(json);
    }

    public JSONArray getJSONArrayOrNull(String key) {
        return optJSONArray(key);
    }
}
