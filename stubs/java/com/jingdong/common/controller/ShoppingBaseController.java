package com.jingdong.common.controller;

import android.os.Handler;
import android.os.Looper;

import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.common.entity.cart.CartSkuSummary;
import com.jingdong.common.entity.cart.methodEntity.CartAddUniformEntity;

/**
 * Stand-in for the host app's cart controller. The cart is a count in memory (it starts at 0);
 * every add succeeds, and the success callback runs later on the main thread.
 */
public class ShoppingBaseController {

    private static int productCount;

    /** The failure task comes before the success task; this stand-in never fails. */
    public static void addProductForProductList(BaseActivity activity, String skuId, int num,
                                                Runnable onFail, Runnable onSuccess, SourceEntity source) {
        synchronized (ShoppingBaseController.class) {
            productCount += num;
        }
        if (onSuccess != null) {
            new Handler(Looper.getMainLooper()).post(onSuccess);
        }
    }

    public static void addCartUniform(final CartAddUniformEntity entity) {
        final int count;
        synchronized (ShoppingBaseController.class) {
            if (entity.skuList != null) {
                for (CartSkuSummary sku : entity.skuList) {
                    productCount += sku.num;
                }
            }
            count = productCount;
        }
        if (entity.listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    entity.listener.onSuccess(count);
                }
            });
        }
    }

    public static synchronized int getProductCount() {
        return productCount;
    }
}
