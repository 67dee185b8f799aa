/*
 * Static helpers that start other screens. Favourites, shop, cart and product detail open through
 * the deep link helpers; the gene recommendation list opens through an explicit Intent. Each
 * method packs its arguments into a fresh Bundle or Intent under the keys the target reads, and
 * none keeps state between calls.
 */
package com.jd.lib.mystreet.mvp.navigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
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

public class MyStreetNavigator extends BaseNavigator {
	
	public static void openFavouritesGoods(BaseActivity baseAct) {
		Bundle bundle = new Bundle();
		// Differs from openFavouritesShops only in the currentTab value: 1 here and 0 there.
		bundle.putInt("currentTab", 1);
		DeepLinkFavouritesHelper.startFavouritesActivity(baseAct, bundle);
	}
	
	public static void openFavouritesShops(BaseActivity baseAct) {
		Bundle bundle = new Bundle();
		bundle.putInt("currentTab", 0);
		DeepLinkFavouritesHelper.startFavouritesActivity(baseAct, bundle);
	}
	
	public static void openShop(Context context, String shopId, String venderId){
        Bundle bundle = new Bundle();
        // Both ids travel in one JSON object passed as a string under brand.json. The keys are
        // constants, so the ignored JSONException is not expected. A null id simply drops its key,
        // because org.json's put with a null value removes the mapping.
        JSONObject tempObject = new JSONObject();
        try {
             tempObject.put("venderId", venderId);
             tempObject.put("shopId", shopId);
        } catch (JSONException ignored) {
        }
        bundle.putString("brand.json", tempObject.toString());
        DeepLinkCommonHelper.startShopActivity( context, bundle, true );
	}
	
	public static void openShoppingCart(Context context) {
		Bundle bundle = new Bundle();
		DeepLinkCommonHelper.startShoppingCartActivity(context,bundle,true);
	}
	
	public static void openProductDetail(Context context, String skuId,String recomText) {
		// Delegates unchanged, so both method names lead to the same product detail launch.
		openProductDetailWithSource(context, skuId, recomText);
	}

	public static void openProductDetailWithSource(Context context, String skuId, String recomText) {
		// The source entity names this page as the origin and has an empty second value.
		SourceEntity source = new SourceEntity("MyStreetRecomMoreActivity_to_shop", "");
		Bundle extras = new Bundle();
        try {
			// If skuId is null or not a number, id is left unset and the screen still opens with
			// csku carrying the raw string. For example, "12a" fails to parse, so only csku="12a"
			// is passed.
			extras.putLong("id", Long.parseLong(skuId));
        } catch (Throwable e) {
        	if (Log.D) {
				Log.e(MyStreetNavigator.class.getSimpleName(), e.toString());
			}
        }
		// A null or empty recomText becomes "", so expid is always present.
		extras.putString("expid", TextUtils.isEmpty(recomText)? "" : recomText);
		extras.putString("csku", skuId);
        extras.putSerializable("source", source);
        DeeplinkProductDetailHelper.startProductDetail(context, extras);
	}
	
	public static void openSimilarProduct(Context context,SimilarRecomProduct product){
		// Without a product or a wareId, nothing is started.
		if(product==null || product.wareId==null){
			return;
		}
		String skuId = product.wareId;
		SourceEntity source = new SourceEntity("unifiedRecommend", product.sourceValue);
		Bundle extras = new Bundle();
		// Unlike openProductDetailWithSource, id is put here as a String rather than a long, and
		// the source carries product.sourceValue.
		extras.putString("id", skuId);
		extras.putString("price", product.getJdPrice());
		extras.putString("csku", product.wareId);
		extras.putString("targetUrl", product.clickUrl);
		extras.putSerializable("source", source);
		DeeplinkProductDetailHelper.startProductDetail(context, extras);
	}

	public static void openGeneRecomList(Context context, long geneId,boolean female){
		Intent intent = new Intent(context,GeneRecomListActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The gene id travels as a String under "fromGeneId", the key
		// GeneRecomListPresenter.loadGeneRecom reads first.
		intent.putExtra("fromGeneId",String.valueOf(geneId));
		// GeneRecomListPresenter reads this extra with a default of false.
		intent.putExtra("feminine",female);
		context.startActivity(intent);

	}
}
