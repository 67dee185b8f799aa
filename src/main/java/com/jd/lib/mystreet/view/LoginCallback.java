/*
 * Asks PersonalInfoManager for the user's info through the activity's async HTTP pool; when that
 * request ends, the listener posts a task that calls showUserInfo.
 */
package com.jd.lib.mystreet.view;

import com.jingdong.common.utils.PersonalInfoManager;

final class LoginCallback implements Runnable {
  final MyStreetRecomFragment fragment;

  LoginCallback(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    PersonalInfoManager.requestPersonalInfo(fragment.myStreetAct.getHttpGroupaAsynPool(), new MyStreetRecomPersonalInfoListener(this));
  }
}
