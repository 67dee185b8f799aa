/*
 * Click handler for the navigator items of RecommendDetailActivity. It reads the item index from
 * the clicked view's tag and opens the matching destination. Every click first calls
 * showNavigator. Index 0 opens the message center, 1 opens a home deep link and finishes the
 * activity, 2 opens search, and 3 opens favourites. Each branch records a click event under the
 * same page id, with its own event id.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jingdong.common.deeplinkhelper.DeepLinkCommonHelper;
import com.jingdong.common.deeplinkhelper.DeepLinkFavouritesHelper;
import com.jingdong.common.login.LoginUserBase;
import com.jingdong.common.message.PersonalMessageManager;
import com.jingdong.common.utils.JumpMessageActivityUtil;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class NavItemClickListener implements View.OnClickListener {
    final RecommendDetailActivity activity;

    NavItemClickListener(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showNavigator();
        // The tag must be an Integer: a missing tag fails on unboxing, and another type fails the
        // cast. Indexes outside 0 to 3 do nothing beyond showNavigator.
        int position = (Integer) v.getTag();
        switch (position) {
            case 0:
                // The last-read notice time is written only when the red point was showing, so
                // opening the message center marks the current messages as read. The manager is
                // first fetched for the logged-in user name.
                if (this.activity.redPointVisible) {
                    PersonalMessageManager.getInstance(LoginUserBase.getLoginUserName());
                    PersonalMessageManager.updateLastReadNotice("message", System.currentTimeMillis(), this.activity.getHttpGroupWithNPSGroup());
                }

                // The badge is cleared whether or not it was showing.
                this.activity.setRedPointVisible(false);
                JumpMessageActivityUtil.jumpToMessageCenter(this.activity);
                JDMtaUtils.onClickWithPageId(this.activity, "RecomDetail_MessageCenter", RecommendDetailActivity.class.getName(), "RecomDetail_Main");
                break;
            case 1:
                try {
                    // Starts the home target with FLAG_ACTIVITY_CLEAR_TOP, then records the click
                    // and finishes this activity. Any throwable skips the remaining steps, and it
                    // is printed only when Log.E is on.
                    DeepLinkCommonHelper.startActivity(this.activity, "jdtaskclearactivity", null, true, Intent.FLAG_ACTIVITY_CLEAR_TOP, false, "");
                    JDMtaUtils.onClickWithPageId(this.activity, "RecomDetail_Home", RecommendDetailActivity.class.getName(), "RecomDetail_Main");
                    this.activity.finish();
                } catch (Throwable throwable) {
                    if (Log.E) {
                        throwable.printStackTrace();
                    }
                }
                break;
            case 2:
                DeepLinkCommonHelper.startActivityDirect(this.activity, "serachactivity", null);

                JDMtaUtils.onClickWithPageId(this.activity, "RecomDetail_Search", RecommendDetailActivity.class.getName(), "RecomDetail_Main");
                break;
            case 3:
                // Favourites opens with the localized collect label as its title and tab 0
                // selected.
                String collect = this.activity.getString(R.string.recommend_detail_nav_collect);
                Bundle bundle = new Bundle();
                bundle.putString("title", collect);
                bundle.putInt("currentTab", 0);
                DeepLinkFavouritesHelper.startFavouritesActivity(this.activity, bundle);
                JDMtaUtils.onClickWithPageId(this.activity, "RecomDetail_Myfollow", RecommendDetailActivity.class.getName(), "RecomDetail_Main");
                break;
        }
    }

}
