/*
 * Applies the signed-in user's profile to the gene page. It picks the page, portrait and header
 * drawables by gender, loads the avatar image from its URL, then marks personal info as loaded so
 * loadData does not fetch it again.
 */
package com.jd.lib.mystreet.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.MyStreetResources;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.common.utils.PersonalInfoManager;

final class ApplyPersonalInfoTask implements Runnable {

    final PersonalGeneFragment fragment;

    ApplyPersonalInfoTask(PersonalGeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PersonalInfoManager pim = PersonalInfoManager.getInstance();
        View decorView = fragment.myStreetActivity.getWindow().getDecorView();
        // Only gender 0 selects the Gender0 set; any other value, such as 1 or -1, falls to the
        // Gender1 set.
        if (pim.getGender() == 0) {
            decorView.setBackgroundResource(MyStreetResources.DrawableRes.pageBgGender0);
            fragment.avatarView.setImageResource(MyStreetResources.DrawableRes.portraitGender0);
            fragment.headerView.setBackgroundResource(MyStreetResources.DrawableRes.headerBgGender0);
        } else {
            decorView.setBackgroundResource(MyStreetResources.DrawableRes.pageBgGender1);
            fragment.avatarView.setImageResource(MyStreetResources.DrawableRes.portraitGender1);
            fragment.headerView.setBackgroundResource(MyStreetResources.DrawableRes.headerBgGender1);
        }
        // A null or empty URL skips loading and leaves the avatar image as it was; the portrait
        // drawable above is set either way.
        if (!TextUtils.isEmpty(pim.getAvatarUrl())) {
            JDImageUtils.displayImage(pim.getAvatarUrl(), fragment.avatarImage);
        }
        fragment.personalInfoLoaded = true;
    }

}
