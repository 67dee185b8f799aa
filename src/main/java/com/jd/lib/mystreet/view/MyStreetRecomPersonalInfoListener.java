package com.jd.lib.mystreet.view;

import com.jingdong.common.utils.PersonalInfoManager;

/**
 * Receives the end of the personal info request for the recommendation fragment.
 */
final class MyStreetRecomPersonalInfoListener implements PersonalInfoManager.PersonalInfoRequestListener {
  final LoginCallback outer;

  MyStreetRecomPersonalInfoListener(LoginCallback outer) {
    this.outer = outer;
  }

  public final void onEnd() {
    // showUserInfo runs from a posted runnable rather than inside the callback.
    outer.fragment.post(new MyStreetRecomInitRunnable(this));
  }

  public final void onError() {
  }
}
