package com.jingdong.common.unification.uniconfig;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import com.jingdong.jdsdk.JdSdk;

import java.util.List;

/**
 * Stand-in for the host app's configured-icon helper. The host's icon configuration is not
 * here, so no icon key is known: drawables and bitmaps are null, the image path is empty, and
 * titles and labels carry their text without icons.
 */
public class UnIconConfigHelper {

    public static Drawable getDrawable(String iconKey) {
        return null;
    }

    public static Bitmap getBitmap(String iconKey) {
        return null;
    }

    public static String getPath4DraweeView(String iconKey) {
        return "";
    }

    public static SpannableString getSpanableString(List<String> iconKeys, String text, TextView textView) {
        return new SpannableString(text == null ? "" : text);
    }

    public static TextView getTextView(String tabKey, String text) {
        TextView textView = new TextView(JdSdk.getInstance().getApplication());
        textView.setText(text);
        return textView;
    }
}
