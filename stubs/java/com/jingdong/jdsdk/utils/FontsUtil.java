package com.jingdong.jdsdk.utils;

import android.widget.TextView;

/**
 * Stand-in for the host app's font switcher. The host's brand fonts are not available, so
 * text views keep their default typeface.
 */
public class FontsUtil {

    public static void changeTextFont(TextView textView, int fontType) {
    }
}
