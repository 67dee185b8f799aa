package com.jingdong.common.utils;

import org.json.JSONException;

/**
 * Stand-in for the host app's older request queue family. It is the jdsdk HttpGroup (add(...)
 * sends the request and calls the listener on the main looper); the nested types are the ones
 * this family's listeners are written against, and they extend the jdsdk ones so a single
 * response or error object serves both families.
 */
public class HttpGroup extends com.jingdong.jdsdk.network.toolbox.HttpGroup {

    public interface HttpSettingParams extends com.jingdong.jdsdk.network.toolbox.HttpGroup.HttpSettingParams {
    }

    public interface OnCommonListener extends HttpTaskListener {
        void onReady(HttpSettingParams params);

        void onEnd(HttpResponse response);

        void onError(HttpError error);
    }

    public interface CustomOnAllListener extends HttpTaskListener {
        void onStart();

        void onProgress(int max, int progress);

        void onEnd(HttpResponse response);

        void onError(HttpError error);
    }

    public static class HttpSetting extends com.jingdong.jdsdk.network.toolbox.HttpSetting {
    }

    public static class HttpResponse extends com.jingdong.jdsdk.network.toolbox.HttpResponse {

        public HttpResponse(String body) {
            super(body, parse(body));
        }

        private static JSONObjectProxy parse(String body) {
            try {
                return new JSONObjectProxy(body);
            } catch (JSONException | RuntimeException e) {
                return null;
            }
        }

        @Override
        public JSONObjectProxy getJSONObject() {
            return (JSONObjectProxy) super.getJSONObject();
        }
    }

    public static class HttpError extends com.jingdong.jdsdk.network.toolbox.HttpError {

        public HttpError(String message) {
            super(message);
        }
    }
}
