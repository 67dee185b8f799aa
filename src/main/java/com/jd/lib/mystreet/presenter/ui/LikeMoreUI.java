/*
 * UI contract adding empty, error and failed states to the base UI.
 */
package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

public interface LikeMoreUI extends IBaseUI {
    void showEmpty();

    void showError();

    void showFailed();
}
