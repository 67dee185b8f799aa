package com.jingdong.common.deeplinkhelper;

import android.content.Context;
import android.os.Bundle;

import com.jingdong.common.entity.SourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's shop-home deeplink: starts the implicit Intent
 * "com.jingdong.host.DeepLinkJShopHomeHelper.gotoJShopHome" with the Bundle as extras.
 * JShopBundleBuilder fills such a Bundle: "shopId", "venderId", "shopName", "source",
 * "targetPage", "logoUrl", "signBoardUrl", "defaultSku" and the string list "skuList".
 */
public class DeepLinkJShopHomeHelper {

    public static void gotoJShopHome(Context context, Bundle bundle) {
        HostIntent.start(context, HostIntent.create("DeepLinkJShopHomeHelper", "gotoJShopHome", bundle));
    }

    public static class JShopBundleBuilder {

        private final Bundle bundle = new Bundle();

        private JShopBundleBuilder(String shopId, String venderId, String shopName) {
            bundle.putString("shopId", shopId);
            bundle.putString("venderId", venderId);
            bundle.putString("shopName", shopName);
        }

        public static JShopBundleBuilder from(String shopId, String venderId, String shopName) {
            return new JShopBundleBuilder(shopId, venderId, shopName);
        }

        public JShopBundleBuilder addSource(SourceEntity source) {
            bundle.putSerializable("source", source);
            return this;
        }

        public JShopBundleBuilder addTargetPage(String targetPage) {
            bundle.putString("targetPage", targetPage);
            return this;
        }

        public JShopBundleBuilder addLogoUrl(String logoUrl) {
            bundle.putString("logoUrl", logoUrl);
            return this;
        }

        public JShopBundleBuilder addSignBoardUrl(String signBoardUrl) {
            bundle.putString("signBoardUrl", signBoardUrl);
            return this;
        }

        public JShopBundleBuilder addSkuList(String defaultSku, List<String> skuList) {
            bundle.putString("defaultSku", defaultSku);
            bundle.putStringArrayList("skuList", skuList == null ? null : new ArrayList<String>(skuList));
            return this;
        }

        public Bundle build() {
            return new Bundle(bundle);
        }
    }
}
