package jd.wjlogin_sdk.model;

/**
 * Stand-in for the login SDK's failure result, which carries a message.
 */
public class FailResult {

    private String message;

    public String getMessage() {
        return message;
    }
}
