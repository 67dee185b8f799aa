package com.jingdong.common.entity.cart.methodEntity;

/**
 * Stand-in for the host app's add-to-cart result callback: onSuccess gets the cart's new item
 * count, onError a message.
 */
public interface CartAddListener {

    void onSuccess(int cartCount);

    void onError(String msg);
}
