package com.jingdong.jdsdk.network.toolbox;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host app's request description: host, functionId, a JSON body and the
 * listener. HttpGroup.add(...) sends it; notifyUser, effect and useCookies are only stored.
 */
public class HttpSetting {

    String host;
    String functionId;
    JSONObject jsonParams = new JSONObject();
    HttpGroup.HttpTaskListener listener;
    private boolean notifyUser;
    private int effect;
    private boolean useCookies;

    public void setHost(String host) {
        this.host = host;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void putJsonParam(String key, Object value) {
        try {
            jsonParams.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setJsonParams(JSONObject params) {
        jsonParams = params == null ? new JSONObject() : params;
    }

    public void setNotifyUser(boolean notifyUser) {
        this.notifyUser = notifyUser;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setUseCookies(boolean useCookies) {
        this.useCookies = useCookies;
    }

    public void setListener(HttpGroup.HttpTaskListener listener) {
        this.listener = listener;
    }
}
