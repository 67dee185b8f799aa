package com.jingdong.common.entity.cart.methodEntity;

import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.cart.CartSkuSummary;

import java.util.ArrayList;

/**
 * Stand-in for the host app's add-to-cart request: the skus to add, request flags, and the
 * listener told the result.
 */
public class CartAddUniformEntity {

    public BaseActivity myActivity;
    public ArrayList<CartSkuSummary> skuList;
    public boolean isNoResponse;
    public boolean isNotify;
    public boolean isEffect;
    public CartAddListener listener;
}
