package com.jingdong.common.recommend;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the host app's exposure collector. putExpoData gathers the exposed items;
 * sendExpoMta reports nothing and starts a new round. The Context may be null.
 */
public class ExpoDataStore {

    private final Set<String> items = new LinkedHashSet<String>();

    public static ExpoDataStore createExpoDataStore(String eventId, String pageId, String param) {
        return new ExpoDataStore();
    }

    public synchronized void putExpoData(String data) {
        if (data != null) {
            items.add(data);
        }
    }

    public synchronized void sendExpoMta(Context context) {
        items.clear();
    }

    public void sendExpoMta(Context context, boolean force) {
        sendExpoMta(context);
    }
}
