package jd.wjlogin_sdk.common.listener;

import jd.wjlogin_sdk.model.ErrorResult;
import jd.wjlogin_sdk.model.FailResult;

/**
 * Stand-in for the login SDK's result callback: success, error (request failed) or fail
 * (login refused).
 */
public abstract class OnLoginCallback {

    public abstract void onSuccess();

    public abstract void onError(ErrorResult error);

    public abstract void onFail(FailResult fail);
}
