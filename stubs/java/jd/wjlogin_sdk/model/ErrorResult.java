package jd.wjlogin_sdk.model;

/**
 * Stand-in for the login SDK's error result, which carries an error message.
 */
public class ErrorResult {

    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }
}
