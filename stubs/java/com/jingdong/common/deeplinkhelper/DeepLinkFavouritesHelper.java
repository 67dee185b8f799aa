package com.jingdong.common.deeplinkhelper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the host app's favourites deeplink: starts the implicit Intent
 * "com.jingdong.host.DeepLinkFavouritesHelper.startFavouritesActivity" with the Bundle as extras.
 */
public class DeepLinkFavouritesHelper {

    public static void startFavouritesActivity(Activity activity, Bundle bundle) {
        HostIntent.start(activity, HostIntent.create("DeepLinkFavouritesHelper", "startFavouritesActivity", bundle));
    }
}
