/*
 * Posted after the personal-info request ends; it reaches the fragment through two outer links and
 * calls showUserInfo there.
 */
package com.jd.lib.mystreet.view;

final class MyStreetRecomInitRunnable implements Runnable {
  final MyStreetRecomPersonalInfoListener outer;

  MyStreetRecomInitRunnable(MyStreetRecomPersonalInfoListener outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    outer.outer.fragment.showUserInfo();
  }
}
