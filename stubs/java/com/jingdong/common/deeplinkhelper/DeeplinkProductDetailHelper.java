package com.jingdong.common.deeplinkhelper;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the host app's product-detail deeplink: starts the implicit Intent
 * "com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail" with the Bundle as extras.
 * BundleBuilder fills such a Bundle: "id" (sku), "tab" = "comment", "shadowSku", "categoryId".
 */
public class DeeplinkProductDetailHelper {

    public static void startProductDetail(Context context, Bundle bundle) {
        HostIntent.start(context, HostIntent.create("DeeplinkProductDetailHelper", "startProductDetail", bundle));
    }

    public static class BundleBuilder {

        private final Bundle bundle = new Bundle();

        private BundleBuilder(String sku) {
            bundle.putString("id", sku);
        }

        public static BundleBuilder from(String sku) {
            return new BundleBuilder(sku);
        }

        public BundleBuilder toTabComment() {
            bundle.putString("tab", "comment");
            return this;
        }

        public BundleBuilder shadowSku(String shadowSku) {
            bundle.putString("shadowSku", shadowSku);
            return this;
        }

        public BundleBuilder categroyId(String categoryId) {
            bundle.putString("categoryId", categoryId);
            return this;
        }

        public Bundle build() {
            return new Bundle(bundle);
        }
    }
}
