package com.jingdong.common.utils;

import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jingdong.app.util.image.JDDisplayImageOptions;
import com.jingdong.common.R;

/**
 * Stand-in for the host app's image loader. It only hands the url to the view: a
 * SimpleDraweeView gets setImageURI(url) (Fresco does the rest); any other ImageView keeps the
 * url as its tag under R.id.image_last_url. It draws and fetches nothing itself.
 */
public class JDImageUtils {

    /**
     * Tag key of the host loader's load status (3 = failed). This stand-in never stores a
     * status, so getTag(STATUS_TAG) stays null.
     */
    public static final int STATUS_TAG = 0x02000001;

    public static void displayImage(String url, ImageView view) {
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setImageURI(url);
        } else if (view != null) {
            view.setTag(R.id.image_last_url, url);
        }
    }

    public static void displayImage(String url, ImageView view, JDDisplayImageOptions options) {
        displayImage(url, view);
    }

    public static void displayImage(String url, ImageView view, JDDisplayImageOptions options, boolean isFirst) {
        displayImage(url, view);
    }
}
