/*
 * Receives the outcome of the personal-info request: a finished request calls the fragment's
 * onUserAvailable, while an error calls showLoadError instead.
 */
package com.jd.lib.mystreet.view.fragment;

import com.jingdong.common.utils.PersonalInfoManager;

final class MyStreetDNAPersonalInfoListener implements PersonalInfoManager.PersonalInfoRequestListener {
  final MyStreetDNAPersonalInfoRunnable outer;

  MyStreetDNAPersonalInfoListener(MyStreetDNAPersonalInfoRunnable outer) {
    this.outer = outer;
  }

  public final void onEnd() {
    this.outer.fragment.onUserAvailable();
  }

  public final void onError() {
    this.outer.fragment.showLoadError();
  }
}
