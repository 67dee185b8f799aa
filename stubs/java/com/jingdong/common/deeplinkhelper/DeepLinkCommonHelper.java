package com.jingdong.common.deeplinkhelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the host app's generic deeplink helper. Each method starts the implicit Intent
 * "com.jingdong.host.DeepLinkCommonHelper.<method>" with the Bundle as extras (see HostIntent);
 * a host page name travels as the data url "jdhost://<host>". The boolean and String options
 * are host-side details and are not used.
 */
public class DeepLinkCommonHelper {

    private static final String NAME = "DeepLinkCommonHelper";

    public static void startActivity(Context context, String host, Bundle bundle, boolean b1, int flags,
                                     boolean b2, String s) {
        Intent intent = HostIntent.create(NAME, "startActivity", bundle);
        intent.setData(Uri.parse("jdhost://" + host));
        intent.addFlags(flags);
        HostIntent.start(context, intent);
    }

    public static void startActivityDirect(Context context, String host, Bundle bundle) {
        Intent intent = HostIntent.create(NAME, "startActivityDirect", bundle);
        intent.setData(Uri.parse("jdhost://" + host));
        HostIntent.start(context, intent);
    }

    public static void startFavouritesActivity(Context context, Bundle bundle, boolean b) {
        HostIntent.start(context, HostIntent.create(NAME, "startFavouritesActivity", bundle));
    }

    public static void startProductDetail(Context context, Bundle bundle, boolean b) {
        HostIntent.start(context, HostIntent.create(NAME, "startProductDetail", bundle));
    }

    public static void startShopActivity(Context context, Bundle bundle, boolean b) {
        HostIntent.start(context, HostIntent.create(NAME, "startShopActivity", bundle));
    }

    public static void startShoppingCartActivity(Context context, Bundle bundle, boolean b) {
        HostIntent.start(context, HostIntent.create(NAME, "startShoppingCartActivity", bundle));
    }
}
