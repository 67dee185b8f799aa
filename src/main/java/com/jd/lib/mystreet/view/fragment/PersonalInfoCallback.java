/*
 * Relays the profile manager's result to the gene fragment: onEnd binds the profile through
 * onPersonalInfoLoaded, and onError hides the content through onPersonalInfoFailed.
 */
package com.jd.lib.mystreet.view.fragment;

import com.jingdong.common.utils.PersonalInfoManager;

final class PersonalInfoCallback implements PersonalInfoManager.PersonalInfoRequestListener {

    final PersonalGeneFragment fragment;

    PersonalInfoCallback(PersonalGeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEnd() {
        fragment.onPersonalInfoLoaded();
    }

    @Override
    public final void onError() {
        fragment.onPersonalInfoFailed();
    }
}
