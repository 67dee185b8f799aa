package com.jingdong.app.util.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the host app's image display options: a plain builder that stores what it is
 * given (the stand-in image loader does not use it).
 */
public class JDDisplayImageOptions {

    private boolean resetViewBeforeLoading;
    private Drawable failDrawable;
    private int failImageRes;
    private int loadingImageRes;
    private int emptyUriImageRes;
    private Bitmap.Config bitmapConfig;

    public JDDisplayImageOptions resetViewBeforeLoading(boolean reset) {
        this.resetViewBeforeLoading = reset;
        return this;
    }

    public JDDisplayImageOptions showImageOnFail(Drawable drawable) {
        this.failDrawable = drawable;
        return this;
    }

    public JDDisplayImageOptions showImageOnFail(int imageRes) {
        this.failImageRes = imageRes;
        return this;
    }

    public JDDisplayImageOptions showImageOnLoading(int imageRes) {
        this.loadingImageRes = imageRes;
        return this;
    }

    public JDDisplayImageOptions showImageForEmptyUri(int imageRes) {
        this.emptyUriImageRes = imageRes;
        return this;
    }

    public JDDisplayImageOptions bitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }
}
