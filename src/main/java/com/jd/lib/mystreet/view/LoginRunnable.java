package com.jd.lib.mystreet.view;

import com.jingdong.common.utils.PersonalInfoManager;

/**
 * Runs after login: requests the personal info on the activity's async pool; the result arrives
 * in PersonalInfoCallback.
 */
final class LoginRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;

    LoginRunnable(MyShoppingDnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // fragment.activity must be set when this runs, because its async pool is read without a
        // null check.
        PersonalInfoManager.requestPersonalInfo(fragment.activity.getHttpGroupaAsynPool(), new PersonalInfoCallback(this));
    }
}
