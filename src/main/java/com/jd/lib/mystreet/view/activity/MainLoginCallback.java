/*
 * Login callback for MainActivity: on success it sets the user state to 1 and notifies the
 * activity; on error or failure it logs the message under the activity's tag and shows it as a
 * toast.
 */
package com.jd.lib.mystreet.view.activity;

import android.util.Log;

import com.jingdong.common.login.LoginUserBase;
import com.jingdong.common.utils.ToastUtil;

import jd.wjlogin_sdk.common.listener.OnLoginCallback;
import jd.wjlogin_sdk.model.ErrorResult;
import jd.wjlogin_sdk.model.FailResult;

final class MainLoginCallback extends OnLoginCallback {
    final MainActivity activity;

    MainLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onSuccess() {
        // The user state is set before onLoginSuccess, so the activity already sees state 1 when
        // it reacts.
        LoginUserBase.setUserState(1);
        activity.onLoginSuccess();
    }

    public final void onError(ErrorResult error) {
        Log.i(MainActivity.TAG, "onError：" + error.getErrorMsg());
        ToastUtil.showToast(error.getErrorMsg());
    }

    public final void onFail(FailResult fail) {
        Log.i(MainActivity.TAG, "onFail222：" + fail.getMessage());
        ToastUtil.showToast(fail.getMessage());
    }
}
