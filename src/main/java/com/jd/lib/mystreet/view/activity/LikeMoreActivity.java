/*
 * Lists products similar to a given one. onCreate inflates a separate header holding the product
 * image, name and price, and binds the list, loading bar and error layout. It sets the title from
 * the "title" extra or a default string. onStart loads unless dataLoaded is set; loadData shows
 * progress and lets LikeMorePresenter.handleIntent read the intent. The presenter answers through
 * onLoadFailed, showEmpty or showNetworkError, each of which hides progress and posts its own
 * runnable. onStop hides progress and sends exposure tracking when an ExpoDataStore has been set.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.stub.DnaRecomMoreView;
import com.jd.lib.mystreet.recommend.adapter.SimilarRecomAdapter3;
import com.jd.lib.mystreet.presenter.LikeMorePresenter;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseActivity;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.ui.CustomTextViewNoEnter;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.FontsUtil;

public class LikeMoreActivity extends MvpBaseActivity<LikeMorePresenter, MyStreetNavigator> implements View.OnClickListener, DnaRecomMoreView {

	ListView similarList;

	boolean dataLoaded;
	ExpoDataStore expoDataStore;
	SimilarRecomAdapter3 adapter;
	SimpleDraweeView productImage;
	CustomTextViewNoEnter productName;
	TextView productPrice;
	LinearLayout productDetailLayout;

	View errorTipsLayout;
	JDProgressBar loadingBar;

	ViewGroup container;
	View currentProductView;

	@Override
	protected int createLayout() {
		return R.layout.like_more_list;
	}

	@Override
	public void showProgress() {
		post(new ShowLikeLoadingRunnable(this));
	}

	@Override
	public void hideProgress() {
		post(new HideLikeLoadingRunnable(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUseBasePV(false);
		Intent intent = getIntent();
		// With no intent the views stay unbound, but the page view at the end of onCreate is still
		// sent.
		if (intent == null) {
			finish();
		} else {
			// Inflated with a null parent, so the header is not attached to any view here and its
			// root's XML layout params are not applied.
			currentProductView = LayoutInflater.from(this).inflate(R.layout.likemore_current_product_detail, null);
			productImage = currentProductView.findViewById(R.id.top_product_image);
			productName = (CustomTextViewNoEnter) currentProductView.findViewById(R.id.top_product_name);
			productPrice = (TextView) currentProductView.findViewById(R.id.top_product_price);

			FontsUtil.changeTextFont(productPrice, 4099);

			productDetailLayout = (LinearLayout) currentProductView.findViewById(R.id.current_product_detail);

			errorTipsLayout = findViewById(R.id.loading_error_tips_layout);
			similarList = (ListView) findViewById(R.id.similar_product_list);

			loadingBar = findViewById(R.id.product_list_loading_pb);
			findViewById(R.id.loading_error_but).setOnClickListener(this);

			findViewById(R.id.title_back).setOnClickListener(this);

			String title = intent.getStringExtra("title");
			TextView titleText = (TextView) findViewById(R.id.titleText);
			titleText.setText(TextUtils.isEmpty(title) ? getString(R.string.pg_my_jd_guess_states) : title);

			// Built on the application context; onDestroy removes its children and drops the
			// reference.
			container = new LinearLayout(getApplication());
		}

		JDMtaUtils.sendPagePv(this, LikeMoreActivity.class.getName(), "", "ProDetailGuessYouLike_MoreMain", "");
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Later starts skip the reload once dataLoaded is true.
		if (!dataLoaded) {
			loadData();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		hideProgress();
		if (expoDataStore != null) {
			expoDataStore.sendExpoMta(this,true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter = null;
		if (container != null) {
			container.removeAllViews();
		}
		container = null;
	}


	@Override
	public void onClick(View v) {
		int buttomId = v.getId();
		if (R.id.title_back == buttomId) {
			finish();
		} else if (R.id.loading_error_but == buttomId) {
			// The error layout is hidden first so it does not stay visible while the retry loads.
			errorTipsLayout.setVisibility(View.GONE);
			loadData();
		}
	}

	/**
	 * Used by both onStart and the retry button; the spinner is requested before the presenter
	 * starts reading the intent.
	 */
	void loadData() {
		showProgress();
		LikeMorePresenter presenter = getPresenter();
		presenter.handleIntent(getIntent());
	}

	@Override
	public final void onLoadFailed() {
		hideProgress();
		post(new ShowLikeEmptyRunnable(this));
	}

	@Override
	public final void showEmpty() {
		hideProgress();
		post(new LikeMoreListTask(this));
	}

	@Override
	public final void showNetworkError() {
		hideProgress();
		post(new BindTopProductRunnable(this));
	}


	@Override
	protected BasePresenter createPresenter() {
		return new LikeMorePresenter();
	}

	@Override
	protected BaseNavigator createNavigator() {
		return new MyStreetNavigator();
	}

	@Override
	public boolean isRetain() {
		return false;
	}

}
