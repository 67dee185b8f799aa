package com.jingdong.common.entity.cart;

/**
 * Stand-in for the host app's cart line: a sku and how many of it to add.
 */
public class CartSkuSummary {

    public final String skuId;
    public final int num;

    public CartSkuSummary(String skuId, int num) {
        this.skuId = skuId;
        this.num = num;
    }
}
