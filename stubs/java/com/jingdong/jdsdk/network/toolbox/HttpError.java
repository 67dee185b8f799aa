package com.jingdong.jdsdk.network.toolbox;

/**
 * Stand-in for the host app's request failure (connection error or a status other than 200);
 * callers only log toString().
 */
public class HttpError {

    private final String message;

    protected HttpError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "HttpError: " + message;
    }
}
