package com.jingdong.cleanmvp.presenter;

/**
 * Stand-in for the host app's cleanmvp view contract: every screen and every null object a
 * presenter talks to implements these four methods.
 */
public interface IBaseUI {

    void showProgress();

    void hideProgress();

    void showToast(String message);

    boolean isRetain();
}
