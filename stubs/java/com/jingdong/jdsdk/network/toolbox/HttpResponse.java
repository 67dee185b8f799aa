package com.jingdong.jdsdk.network.toolbox;

import com.jingdong.jdsdk.utils.JSONObjectProxy;

/**
 * Stand-in for the host app's response of a finished request: the raw body and, when the body
 * is a JSON object, its parsed form (null otherwise).
 */
public class HttpResponse {

    private final String body;
    private final JSONObjectProxy json;

    protected HttpResponse(String body, JSONObjectProxy json) {
        this.body = body;
        this.json = json;
    }

    public JSONObjectProxy getJSONObject() {
        return json;
    }

    public String getString() {
        return body;
    }
}
