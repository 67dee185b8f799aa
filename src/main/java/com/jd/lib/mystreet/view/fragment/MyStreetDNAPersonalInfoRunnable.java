/*
 * Asks PersonalInfoManager for the user's info through the activity's async HTTP pool, passing a
 * listener that reports success or failure back to the fragment.
 */
package com.jd.lib.mystreet.view.fragment;

import com.jingdong.common.utils.PersonalInfoManager;

final class MyStreetDNAPersonalInfoRunnable implements Runnable {
  final MyStreetDNAFragment fragment;

  MyStreetDNAPersonalInfoRunnable(MyStreetDNAFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    PersonalInfoManager.requestPersonalInfo(this.fragment.activity.getHttpGroupaAsynPool(), new MyStreetDNAPersonalInfoListener(this));
  }
}
