package com.jingdong.common.deeplinkhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shared part of the deeplink-helper stand-ins (not a host class). The host pages they open are
 * not in this module, so each helper starts an implicit Intent with the action
 * "com.jingdong.host.<Helper>.<method>" and its Bundle as extras; nothing here receives it, but
 * a Robolectric test sees it in ShadowApplication.getNextStartedActivity().
 */
final class HostIntent {

    private HostIntent() {
    }

    static Intent create(String helper, String method, Bundle extras) {
        Intent intent = new Intent("com.jingdong.host." + helper + "." + method);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
