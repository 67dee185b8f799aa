/*
 * Passes the result of a personal-info request to the fragment held by its LoginRunnable: onEnd
 * shows the content and onError shows the error view.
 */
package com.jd.lib.mystreet.view;

import com.jingdong.common.utils.PersonalInfoManager;

final class PersonalInfoCallback implements PersonalInfoManager.PersonalInfoRequestListener {
    final LoginRunnable parent;

    PersonalInfoCallback(LoginRunnable parent) {
        this.parent = parent;
    }

    public void onEnd() {
        parent.fragment.showContent();
    }

    public void onError() {
        parent.fragment.showErrorView();
    }
}
