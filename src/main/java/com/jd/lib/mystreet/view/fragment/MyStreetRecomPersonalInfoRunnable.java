package com.jd.lib.mystreet.view.fragment;

import com.jingdong.common.utils.PersonalInfoManager;

/**
 * Requests personal info on the activity's async pool.
 */
final class MyStreetRecomPersonalInfoRunnable implements Runnable {
  final MyStreetRecomFragment fragment;

  MyStreetRecomPersonalInfoRunnable(MyStreetRecomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The listener posts the binding back through the fragment when the request ends.
    PersonalInfoManager.requestPersonalInfo(fragment.activity.getHttpGroupaAsynPool(), new MyStreetRecomPersonalInfoListener(this));
  }
}
