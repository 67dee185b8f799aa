/*
 * Static navigation helpers. Most of them build a Bundle and hand it to DeepLinkCommonHelper to
 * open the favourites, shop, cart or product detail screens. The gene recommendation list is
 * opened instead with an explicit Intent. openProductDetail delegates to openProductDetailAtIndex
 * with index -1, which means "no index".
 */
package com.jd.lib.mystreet.presenter.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jd.lib.mystreet.view.activity.GeneRecomListActivity;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.common.deeplinkhelper.DeepLinkCommonHelper;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.common.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class StreetNavigator extends BaseNavigator {

	/**
	 * 收藏页，定位到第二个标签
	 **/
	public static void openFavouritesSecondTab(Context context) {
		Bundle bundle = new Bundle();
		// Tab positions are zero-based: 1 selects the second tab, and openFavouritesFirstTab
		// passes 0.
		bundle.putInt("currentTab", 1);
		DeepLinkCommonHelper.startFavouritesActivity(context, bundle, true);
	}

	/**
	 * 收藏页，定位到第一个标签
	 **/
	public static void openFavouritesFirstTab(Context context) {
		Bundle bundle = new Bundle();
		bundle.putInt("currentTab", 0);
		DeepLinkCommonHelper.startFavouritesActivity(context, bundle, true);
	}

	/**
	 * 店铺
	 */
	public static void openShop(Context context, String shopId, String venderId) {
		Bundle bundle = new Bundle();
		JSONObject Brandjson = new JSONObject();
		// A JSONException is ignored, so the shop screen still opens with whatever fields were
		// added.
		try {
			Brandjson.put("venderId", venderId);
			Brandjson.put("shopId", shopId);
		} catch (JSONException e) {
		}
		// Both ids travel as a single JSON string under "brand.json" rather than as separate
		// Bundle keys.
		bundle.putString("brand.json", Brandjson.toString());
		DeepLinkCommonHelper.startShopActivity(context, bundle, true);
	}

	/**
	 * 购物车
	 */
	public static void openShoppingCart(Context context) {
		Bundle bundle = new Bundle();
		DeepLinkCommonHelper.startShoppingCartActivity(context, bundle, true);
	}

	/**
	 * 商品详情
	 */
	public static void openProductDetail(Context context, String sku, String catId) {
		// Index -1 is the sentinel that leaves the "index" key out of the Bundle.
		openProductDetailAtIndex(context, sku, -1, catId);
	}

	/**
	 * 商品详情
	 */
	public static void openProductDetailAtIndex(Context context, String sku, int index, String catId) {
		SourceEntity sourceEntity = new SourceEntity("MyStreetRecomMoreActivity_to_shop", "");
		Bundle b = new Bundle();
		try {
			// A non-numeric sku, e.g. "abc", fails to parse, so "id" is left unset while "csku"
			// still carries the raw string.
			b.putLong("id", Long.parseLong(sku));
		} catch (Throwable e) {
			if (Log.D) {
				Log.e(StreetNavigator.class.getSimpleName(), e.toString());
			}
		}
		// A null or empty catId is stored as "" rather than left absent.
		b.putString("expid", TextUtils.isEmpty(catId) ? "" : catId);
		b.putString("csku", sku);
		b.putSerializable("source", sourceEntity);
		// Only a real index is sent, as text, e.g. 3 becomes "3".
		if (-1 != index) {
			b.putString("index", String.valueOf(index));
		}
		DeepLinkCommonHelper.startProductDetail(context, b, true);
	}

	public static void openGeneRecomList(Context context, long gene) {
		Intent intent = new Intent(context, GeneRecomListActivity.class);
		// NEW_TASK allows this to be started from a non-Activity Context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("fromGeneId", String.valueOf(gene));
		context.startActivity(intent);
	}
}
