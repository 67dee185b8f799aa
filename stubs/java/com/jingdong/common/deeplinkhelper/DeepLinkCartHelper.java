package com.jingdong.common.deeplinkhelper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the host app's cart deeplink: starts the implicit Intent
 * "com.jingdong.host.DeepLinkCartHelper.startCartMain" with the Bundle (may be null) as extras.
 */
public class DeepLinkCartHelper {

    public static void startCartMain(Activity activity, Bundle bundle) {
        HostIntent.start(activity, HostIntent.create("DeepLinkCartHelper", "startCartMain", bundle));
    }
}
