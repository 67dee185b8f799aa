package com.jingdong.cleanmvp.presenter;

/**
 * Stand-in for the host app's cleanmvp navigator base. It has no behaviour; the module's
 * navigators only add static methods.
 */
public class BaseNavigator {

    public BaseNavigator() {
    }
}
