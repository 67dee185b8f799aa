/*
 * Static helpers that open other screens from the street module: the favourites list (tab 1) or
 * favourites home (tab 0), a shop, the cart, a product detail page, and the gene recommendation
 * list. Most of them fill a Bundle and pass it to a deep-link helper. The gene list is instead
 * started directly with an explicit Intent.
 */
package com.jd.lib.mystreet.navigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jd.lib.mystreet.view.activity.GeneRecomListActivity;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.deeplinkhelper.DeepLinkCommonHelper;
import com.jingdong.common.deeplinkhelper.DeepLinkFavouritesHelper;
import com.jingdong.common.deeplinkhelper.DeeplinkProductDetailHelper;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.corelib.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class StreetNavigator extends BaseNavigator
{
	
	/**
	 * 打开收藏列表
	 * 
	 */
	public static void openFavourites(BaseActivity activity) {
		Bundle mBundle = new Bundle();
		mBundle.putInt("currentTab", 1);
		DeepLinkFavouritesHelper.startFavouritesActivity(activity, mBundle);
	}
	
	/**
	 * 打开收藏夹首页
	 * 
	 */
	public static void openFavouritesHome(BaseActivity activity) {
		Bundle mBundle = new Bundle();
		mBundle.putInt("currentTab", 0);
		DeepLinkFavouritesHelper.startFavouritesActivity(activity, mBundle);
	}
	
	/**
	 * 跳转店铺
	 * 
	 * @param shopName
	 *            店铺Id
	 * @param venderId
	 *            商家ID
	 */
	public static void openShop(Context context,final String shopName, final String venderId) {
		Bundle mBundle = new Bundle();
		// The shop is described by a JSON string stored under brand.json, holding venderId and
		// shopId (shopId taken from shopName).
		JSONObject json = new JSONObject();
		try {
			json.put("venderId", venderId);
			json.put("shopId", shopName);
		} catch (JSONException e) {
		}
		mBundle.putString("brand.json", json.toString());
		DeepLinkCommonHelper.startShopActivity(context, mBundle, true);

	}
	
	/**
	 * 跳转购物车
	 */
	public static void openShoppingCart(final Context context) {
		Bundle mBundle = new Bundle();
		DeepLinkCommonHelper.startShoppingCartActivity(context, mBundle, true);
	}
	
	/**
	 * 跳详情(商品ID)
	 * 
	 * @param wareId
	 *            商品Id
	 * @param expId
	 *            接口返回数据中的ExpId
	 */
	public static void openProduct(Context context,final String wareId, final String expId) {
		// Only forwards to openProductDetail, with wareId used as the sku.
		openProductDetail(context,wareId, expId);
	}

    /**
     * 跳转商品详情页
     * @param sku 商品ID
     * @param expId 实验id
     */
	public static void openProductDetail(Context context,final String sku, final String expId) {
		SourceEntity entity = new SourceEntity(
				"MyStreetRecomMoreActivity_to_shop", "");

		Bundle bundle = new Bundle();
		// If sku isn't a decimal long (e.g. "abc" or null), no id is put, but the raw sku is still
		// sent as csku.
		try {
			bundle.putLong("id",
					Long.parseLong(sku));
		} catch (Throwable e) {
			if(Log.D){
				Log.e(StreetNavigator.class.getSimpleName(), e.toString());
			}
		}
		// A null or empty expId is sent as "".
		bundle.putString("expid",
				TextUtils.isEmpty(expId) ? "" : expId);
		bundle.putString("csku", sku);
		bundle.putSerializable("source", entity);
		DeeplinkProductDetailHelper.startProductDetail(context, bundle);
	}
	
	public static void openGeneRecomList(Context context,final long geneId){
	    Intent geneList = new Intent(context, GeneRecomListActivity.class);
        // NEW_TASK lets this start the activity even when the context is not an Activity.
        geneList.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is sent as a String extra, e.g. 42 becomes "42".
        geneList.putExtra("fromGeneId", String.valueOf(geneId));
        context.startActivity(geneList);
	}
}
