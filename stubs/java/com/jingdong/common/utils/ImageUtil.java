package com.jingdong.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's inflate helper: LayoutInflater.inflate(layout, root), with the
 * root's context, or the application's when there is no root.
 */
public class ImageUtil {

    public static View inflate(int layoutRes, ViewGroup root) {
        Context context = root != null ? root.getContext() : JdSdk.getInstance().getApplication();
        return LayoutInflater.from(context).inflate(layoutRes, root);
    }
}
