package com.jingdong.common.unification.statusbar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for the host app's status-bar tint helper: colours the activity's status bar with
 * the given colour resource.
 */
public class UnStatusBarTintUtil {

    public static void setBackgroundResource(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
