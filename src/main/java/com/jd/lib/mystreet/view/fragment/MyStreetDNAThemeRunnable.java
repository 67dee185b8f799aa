/*
 * Themes the screen from the stored personal info. Gender picks the blue or red drawables for the
 * window background, the title image and the circles. The avatar is loaded when a URL is present,
 * and the user is then marked as loaded.
 */
package com.jd.lib.mystreet.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.common.utils.PersonalInfoManager;

final class MyStreetDNAThemeRunnable implements Runnable {
    final MyStreetDNAFragment fragment;

    MyStreetDNAThemeRunnable(MyStreetDNAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PersonalInfoManager personalInfoManager = PersonalInfoManager.getInstance();
        View root = fragment.activity.getWindow().getDecorView();
        // Only a gender of exactly 0 selects the blue set; every other value selects the red set.
        if (personalInfoManager.getGender() == 0) {
            root.setBackgroundResource(R.drawable.app_my618_activity_bg_blue);
            fragment.mainTitle.setImageResource(R.drawable.app_my618_main_title_blue);
            fragment.circles.setBackgroundResource(R.drawable.app_my618_circles_blue);
        } else {
            root.setBackgroundResource(R.drawable.app_my618_activity_bg_red);
            fragment.mainTitle.setImageResource(R.drawable.app_my618_main_title_red);
            fragment.circles.setBackgroundResource(R.drawable.app_my618_circles_red);
        }
        // A null or empty URL leaves the avatar view as it is.
        if (!TextUtils.isEmpty(personalInfoManager.getAvatarUrl())) {
            JDImageUtils.displayImage(personalInfoManager.getAvatarUrl(), fragment.avatar);
        }
        // Set last, so it becomes true only after theming has finished without throwing.
        fragment.userLoaded = true;
    }
}
