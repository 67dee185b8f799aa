package com.jingdong.jdsdk.network.toolbox;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the host app's request queue. add(setting) POSTs the setting's JSON body to
 * http://host/client.action?functionId=... on a worker thread and hands the result to the
 * setting's listener on the main looper: onEnd for status 200, onError for a connection failure
 * or any other status. Listeners of both families (this class and com.jingdong.common.utils.HttpGroup)
 * are served; the response and error objects are always the common subclasses.
 */
public class HttpGroup {

    /** Common supertype of the four listener interfaces, so one setListener takes them all. */
    public interface HttpTaskListener {
    }

    public interface HttpSettingParams {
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

    private static final com.jingdong.common.utils.HttpGroup.HttpSettingParams PARAMS =
            new com.jingdong.common.utils.HttpGroup.HttpSettingParams() {
            };

    public void add(HttpSetting setting) {
        final Handler main = new Handler(Looper.getMainLooper());
        final HttpTaskListener listener = setting.listener;
        final String url = "http://" + setting.host + "/client.action?functionId=" + encode(setting.functionId);
        final String body = setting.jsonParams.toString();
        main.post(new Runnable() {
            @Override
            public void run() {
                ready(listener);
            }
        });
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = send(url, body);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(listener, result);
                    }
                });
            }
        }, "HttpGroup");
        worker.setDaemon(true);
        worker.start();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns a common HttpResponse, or a common HttpError. */
    private static Object send(String url, String body) {
        HttpURLConnection connection = null;
        try {
            byte[] bytes = body.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            int status = connection.getResponseCode();
            if (status != 200) {
                return new com.jingdong.common.utils.HttpGroup.HttpError("status " + status + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return new com.jingdong.common.utils.HttpGroup.HttpResponse(buffer.toString("UTF-8"));
        } catch (IOException e) {
            return new com.jingdong.common.utils.HttpGroup.HttpError(e + " from " + url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void ready(HttpTaskListener listener) {
        if (listener instanceof OnCommonListener) {
            ((OnCommonListener) listener).onReady(PARAMS);
        } else if (listener instanceof CustomOnAllListener) {
            ((CustomOnAllListener) listener).onStart();
        } else if (listener instanceof com.jingdong.common.utils.HttpGroup.OnCommonListener) {
            ((com.jingdong.common.utils.HttpGroup.OnCommonListener) listener).onReady(PARAMS);
        } else if (listener instanceof com.jingdong.common.utils.HttpGroup.CustomOnAllListener) {
            ((com.jingdong.common.utils.HttpGroup.CustomOnAllListener) listener).onStart();
        }
    }

    private static void deliver(HttpTaskListener listener, Object result) {
        com.jingdong.common.utils.HttpGroup.HttpResponse response = null;
        com.jingdong.common.utils.HttpGroup.HttpError error = null;
        if (result instanceof com.jingdong.common.utils.HttpGroup.HttpError) {
            error = (com.jingdong.common.utils.HttpGroup.HttpError) result;
        } else {
            response = (com.jingdong.common.utils.HttpGroup.HttpResponse) result;
        }
        if (listener instanceof OnCommonListener) {
            OnCommonListener l = (OnCommonListener) listener;
            if (error != null) {
                l.onError(error);
            } else {
                l.onEnd(response);
            }
        } else if (listener instanceof CustomOnAllListener) {
            CustomOnAllListener l = (CustomOnAllListener) listener;
            if (error != null) {
                l.onError(error);
            } else {
                l.onEnd(response);
            }
        } else if (listener instanceof com.jingdong.common.utils.HttpGroup.OnCommonListener) {
            com.jingdong.common.utils.HttpGroup.OnCommonListener l =
                    (com.jingdong.common.utils.HttpGroup.OnCommonListener) listener;
            if (error != null) {
                l.onError(error);
            } else {
                l.onEnd(response);
            }
        } else if (listener instanceof com.jingdong.common.utils.HttpGroup.CustomOnAllListener) {
            com.jingdong.common.utils.HttpGroup.CustomOnAllListener l =
                    (com.jingdong.common.utils.HttpGroup.CustomOnAllListener) listener;
            if (error != null) {
                l.onError(error);
            } else {
                l.onEnd(response);
            }
        }
    }
}
