/*
 * Applies the user's personal info to the DNA page in one pass. When it runs, it reads the gender
 * and avatar from the PersonalInfoManager singleton. It picks the blue or the red set for the
 * window background, title image and circles together, so the three always match. The avatar is
 * loaded only when its URL is non-empty, and isPersonalInfoLoaded is set last. activity,
 * titleImage and circlesView are dereferenced without checks, so they must be bound before the
 * task runs.
 */
package com.jd.lib.mystreet.view;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.common.utils.PersonalInfoManager;

/**
 * Themes the window, title and circles by gender, shows the avatar, then marks the user as
 * loaded.
 */
final class ShowContentRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;

    ShowContentRunnable(MyShoppingDnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PersonalInfoManager personalInfoManager = PersonalInfoManager.getInstance();
        View root = fragment.activity.getWindow().getDecorView();
        // Only 0 selects the blue set; every other value gets red.
        if (personalInfoManager.getGender() == 0) {
            root.setBackgroundResource(R.drawable.app_my618_activity_bg_blue);
            fragment.titleImage.setImageResource(R.drawable.app_my618_main_title_blue);
            fragment.circlesView.setBackgroundResource(R.drawable.app_my618_circles_blue);
        } else {
            root.setBackgroundResource(R.drawable.app_my618_activity_bg_red);
            fragment.titleImage.setImageResource(R.drawable.app_my618_main_title_red);
            fragment.circlesView.setBackgroundResource(R.drawable.app_my618_circles_red);
        }
        if (!TextUtils.isEmpty(personalInfoManager.getAvatarUrl())) {
            JDImageUtils.displayImage(personalInfoManager.getAvatarUrl(), fragment.avatarView);
        }
        fragment.isPersonalInfoLoaded = true;
    }
}
