/*
 * Starts three shopping actions from recommendation screens: adding one item to the cart, opening
 * a product detail page, and opening a shop home that shows similar items. Each method builds the
 * request data and hands it to the cart controller or to a deep link helper.
 */
package com.jd.lib.mystreet.common;

import android.os.Bundle;

import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.engine.entity.SubWareInfoBean;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.deeplinkhelper.DeepLinkJShopHomeHelper;
import com.jingdong.common.deeplinkhelper.DeeplinkProductDetailHelper;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.common.entity.cart.CartSkuSummary;
import com.jingdong.common.entity.cart.methodEntity.CartAddUniformEntity;

import java.util.ArrayList;
import java.util.List;

public final class RecommendNavigator {
    /**
     * 加入购物车
     */
    public static void addToCart(String wareId, BaseActivity activity, RecommendDetailActivity.CartCountListener cartCountListener) {
        CartAddUniformEntity commonCartEntity = new CartAddUniformEntity();
        ArrayList<CartSkuSummary> skuSummaries = new ArrayList<CartSkuSummary>();
        // Always adds a quantity of one for the given ware id.
        skuSummaries.add(new CartSkuSummary(wareId, 1));
        commonCartEntity.myActivity = activity;
        commonCartEntity.skuList = skuSummaries;
        commonCartEntity.isNoResponse = true;
        commonCartEntity.isNotify = false;
        commonCartEntity.isEffect = true;
        // The result callback is built from the given count listener and activity, and it is
        // attached to the request before the request is sent.
        CartAddCallback cartAddCallback = new CartAddCallback(cartCountListener, activity);
        commonCartEntity.listener = cartAddCallback;
        ShoppingBaseController.addCartUniform(commonCartEntity);
    }

    /**
     * 商品详情
     */
    public static void openProductDetail(BaseActivity myActivity, RecommendDetailSeed recommend) {

        // Nothing opens without a ware id; the other fields may be null and go into the bundle as
        // they are.
        if (recommend == null || recommend.wareId == null) {
            return;
        }

        String wareId = recommend.wareId;
        SourceEntity sourceEntity = new SourceEntity("unifiedRecommend", recommend.sourceValue);
        Bundle bundle = new Bundle();
        bundle.putString("id", wareId);
        bundle.putString("title", recommend.name);
        bundle.putString("image", recommend.imageurl);
        bundle.putString("price", recommend.jdPrice);
        // The ware id goes in under both "id" and "csku".
        bundle.putString("csku", recommend.wareId);
        bundle.putSerializable("source", sourceEntity);
        DeeplinkProductDetailHelper.startProductDetail(myActivity, bundle);
    }

    /**
     * 打开相似商品
     */
    public static void openSimilarShop(BaseActivity myActivity, SimilarRecomShop similarShop, int checkedPosition) {
        List<String> skuIds = new ArrayList<String>();
        String shopDefaultSkuId = "";
        if (similarShop.subWareInfoList != null && similarShop.subWareInfoList.size() > 0) {
            // The default sku starts as the first entry's ware id, or null when that entry is
            // null; it stays "" when the list is null or empty.
            shopDefaultSkuId = similarShop.subWareInfoList.get(0) != null ? similarShop.subWareInfoList.get(0).wareId : null;
            final int len = similarShop.subWareInfoList.size();
            for (int j = 0; j < len; j++) {
                SubWareInfoBean subWareInfoBean = similarShop.subWareInfoList.get(j);
                if (subWareInfoBean != null) {
                    // Null entries are skipped, so skuIds can be shorter than the list while
                    // checkedPosition still counts every entry.
                    skuIds.add(subWareInfoBean.wareId);
                    // A non-null entry at checkedPosition overrides the default: entries A, B, C
                    // with checkedPosition 2 give default C, while an out-of-range position keeps
                    // A.
                    if (checkedPosition == j) {
                        shopDefaultSkuId = subWareInfoBean.wareId;
                    }
                }
            }
        }
        // The vendor id is converted to text for the builder, and the page targets the shop's
        // all-products tab with a look-similar source.
        DeepLinkJShopHomeHelper.JShopBundleBuilder builder = DeepLinkJShopHomeHelper.JShopBundleBuilder.from(similarShop.shopId, String.valueOf(similarShop.venderId), similarShop.shopName);
        builder.addSource(new SourceEntity("goodShop", "看相似"))
                .addTargetPage("allProduct")
                .addLogoUrl(similarShop.shopLogo)
                .addSignBoardUrl(similarShop.shopSignboardurl)
                .addSkuList(shopDefaultSkuId, skuIds);

        DeepLinkJShopHomeHelper.gotoJShopHome(myActivity, builder.build());
    }

}
