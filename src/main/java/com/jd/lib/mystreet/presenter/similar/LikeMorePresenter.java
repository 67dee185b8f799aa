/*
 * Loads products similar to a given SKU for the more-like-this list through a DnaRecomInteractor.
 * handleIntent is the entry point: it reads the "sku" and "expid" extras, stores the label and
 * sends the getRecWaresBySkus request. Result events map to view calls. Product clicks open the
 * detail page carrying that stored label and record a click event.
 */
package com.jd.lib.mystreet.presenter.similar;

import android.content.Intent;
import android.text.TextUtils;

import com.jd.lib.mystreet.presenter.home.DnaRecomInteractor;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.ui.LikeMoreNullView;
import com.jd.lib.mystreet.presenter.ui.LikeMoreUI;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.entity.Product;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.Log;

import java.util.List;

import org.json.JSONObject;

public class LikeMorePresenter extends BasePresenter<LikeMoreUI>{
	
	public LikeMorePresenter(){
		
	}
	private DnaRecomInteractor model = new DnaRecomInteractor();

	@Override
	protected IBaseUI createNullObject() {
		return new LikeMoreNullView();
	}

	@Override
	protected void onAttach(IBaseUI ui) {
	}

	@Override
	protected void onDetach(IBaseUI ui) {
		model.clearState(0);
	}
	@Override
	protected void onSuspend() {
	}
	@Override
	public void onEvent(BaseEvent event) {
		String eventType=event.getType();
		// Each event type maps to one UI call; for example, the more-recommendations failure shows
		// the empty view. Unknown types are ignored.
		if("MY_STREET_GET_DNA_RECOM_MORE_FAIL".equals(eventType)){
			getUI().showEmpty();
		}else if("MY_STREET_GET_DNA_RECOM_MORE_SUCC".equals(eventType)){
			getUI().showFailed();
		}else if("MY_STREET_GET_DNA_RECOM_MORE_TOP_SUCC".equals(eventType)){
			getUI().showError();
		}
		else if("MY_STREET_GET_DNA_RECOM_MORE_HIDE_LOADINGVIEW".equals(eventType)){
			getUI().hideProgress();
		}
	}

	@Override
	public void onEventMainThread(BaseEvent event) {
		
	}	
	@Override
	public boolean handleIntent(Intent intent) {
		if(intent!=null){
			String sku=intent.getStringExtra("sku");
			JSONObject mSkusObject=new JSONObject();
			try {
				// With org.json, putting a null value removes the key, so a missing "sku" extra
				// sends an empty object.
				mSkusObject.put("skus",sku);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// The label is stored before the request and is read later by onProductClick and
			// getExpId.
			model.setLabel(intent.getStringExtra("expid"));
			model.requestMoreRecom("getRecWaresBySkus", mSkusObject);
		}
		return super.handleIntent(intent);
	}
	public final JSONObject  getRequestParams(){
		return model.getTop();
	}
	public final List<Product> getProducts(){
		return model.getRecomProducts();
	}
	public final void onProductClick(Product product, int index, BaseActivity activity) {
        // A null or empty label is passed to the navigator as "".
        StreetNavigator.openProductDetailAtIndex(activity, String.valueOf(product.getId()), index, TextUtils.isEmpty(model.getLabel()) ? "" : model.getLabel());
		
		String event_param=String.valueOf(product.getId());
		if (Log.D) {
			Log.d(LikeMorePresenter.class.getSimpleName(), "event_param = " + event_param);
		}
		JDMtaUtils.onClickWithPageId(activity, "LikeMore_Productid", "LikeMoreActivity", event_param,"ProDetailGuessYouLike_MoreMain");
		
	}
	
	public final String getExpId(){
		return model.getLabel();
	}
}
