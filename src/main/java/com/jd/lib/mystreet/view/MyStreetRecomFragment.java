/*
 * Shows a pull-to-refresh recommendation timeline with a header of the signed-in user's profile,
 * acting as the view half of a presenter pair. onAttach keeps the host activity, onCreateView
 * finds the widgets and attaches the refresh, load-more, scroll and click listeners, onStart
 * starts the first load, and onResume fills the user header. The presenter answers through the
 * MyStreetView callbacks, each of which posts a task object rather than changing widgets directly.
 * bindRecomList builds the adapter from the presenter's list on the first bind and after that only
 * notifies it of changes.
 */
package com.jd.lib.mystreet.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshLoadMoreListView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.presenter.MyStreetPresenter;
import com.jd.lib.mystreet.recommend.adapter.TimelineAdapter;
import com.jd.lib.mystreet.stub.MyStreetView;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jd.lib.mystreet.view.widget.MyStreetRecomInnerView;
import com.jd.lib.mystreet.view.widget.MyStreetRecomRootView;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.ui.JDCircleImageView;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.common.utils.PersonalInfoManager;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.NetUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyStreetRecomFragment extends MvpBaseFragment<MyStreetPresenter, MyStreetNavigator>
		implements View.OnClickListener, MyStreetView {
	/**
	 * Host activity, cast in onAttach; it supplies the context for presenter loads, the adapter,
	 * the login flow and colour lookup, and it switches pages when the header is tapped.
	 */
	MyStreetAct myStreetAct;
	JDProgressBar progressBar;
	JDCircleImageView avatarView;
	SimpleDraweeView arrowView;
	TextView usernameView;
	TextView levelView;
	TextView dnaLabelView;
	RelativeLayout userContentLayout;
	/**
	 * Set only by showUserInfo; onResume checks it so the header is filled at most once per
	 * fragment instance.
	 */
	boolean userInfoShown;
	View loadingErrorTipsLayout;
	PullToRefreshLoadMoreListView refreshListView;
	ListView listView;
	TimelineAdapter recomAdapter;
	/**
	 * Set only by bindRecomList; onStart loads again only while this is false, so a stop and start
	 * after the list is bound does not fetch the data again.
	 */
	boolean dataLoaded;

	RelativeLayout headerLayout;
	MyStreetRecomInnerView recomInnerView;

	SimpleDraweeView imageToTopView;

	// Ends the pull-to-refresh and binds the presenter's list to the adapter
	static void bindRecomList(MyStreetRecomFragment fragment) {
		fragment.refreshListView.onRefreshComplete();
		// The first bind hands the presenter's list to a new adapter; each later bind reuses that
		// adapter and only calls notifyDataSetChanged.
		if (fragment.recomAdapter == null) {
			fragment.recomAdapter = new TimelineAdapter(((MyStreetPresenter) fragment.getPresenter()).getRecoms(), fragment.myStreetAct);
			fragment.listView.setAdapter(fragment.recomAdapter);
		} else {
			((MyStreetPresenter) fragment.getPresenter()).getRecoms();
			fragment.recomAdapter.notifyDataSetChanged();
		}
		fragment.dataLoaded = true;
	}
	
	@Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if any other activity hosts this fragment.
        myStreetAct = (MyStreetAct) getActivity();
        needRemoveviewOnStop = false;
    }
	
	@Override
	public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
		// The layout root must be a MyStreetRecomRootView, or this cast fails; it is inflated
		// without a parent.
		MyStreetRecomRootView rootView = (MyStreetRecomRootView) inflater.inflate(R.layout.my_street_recom_fragment, null);

		rootView.setOnActionUpListener(new RecomActionUpListener(this));
		return rootView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Each lookup must finish before any posted show task or click handler reads these fields.
		avatarView = (JDCircleImageView) view.findViewById(R.id.avatar);
		usernameView = (TextView) view.findViewById(R.id.username);
		levelView = (TextView) view.findViewById(R.id.level);
		dnaLabelView = (TextView) view.findViewById(R.id.dna_label);
		userContentLayout = (RelativeLayout) view.findViewById(R.id.user_content);
		headerLayout = (RelativeLayout) view.findViewById(R.id.header);
		arrowView = (SimpleDraweeView) view.findViewById(R.id.arrow);
		imageToTopView = (SimpleDraweeView) view.findViewById(R.id.imageToTop);
		recomInnerView = (MyStreetRecomInnerView) view.findViewById(R.id.list);
		loadingErrorTipsLayout = view.findViewById(R.id.loading_error_tips_layout);
		progressBar = (JDProgressBar) view.findViewById(R.id.bar);

		imageToTopView.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		userContentLayout.setOnClickListener(this);

		view.findViewById(R.id.loading_error_but).setOnClickListener(this);

		// The refresh wrapper and the inner ListView both come from the inner view; listeners go
		// on the wrapper, while selection and the adapter use the ListView.
		refreshListView = recomInnerView.getRefreshListView();

		refreshListView.setOnRefreshListener(new RecomRefreshListener(this));

		refreshListView.setOnLoadMoreListener(new RecomLoadMoreListener(this));

		listView = recomInnerView.getListView();

		refreshListView.setOnScrollListener(new RecomScrollListener(this));

		// Page views are sent from setUserVisibleHint instead.
		setIsUseBasePV(false);
		return view;
	}


	@Override
	public void onResume() {
		super.onResume(); 
		// While the label text is still empty, every resume requests the user info again.
		if (TextUtils.isEmpty(dnaLabelView.getText())) {
			loadUserInfo();
		}
		if (!userInfoShown) {
			// If profile data is already at hand the header is filled at once; otherwise the login
			// flow runs with a LoginCallback that holds this fragment.
			if (PersonalInfoManager.getInstance().isAvailable()) {
				showUserInfo();
			} else {
				LoginUserHelper.getInstance().executeLoginRunnable(myStreetAct, new LoginCallback(this));
			}
		}
	}

	
	@Override
	public void onStart() {
		super.onStart();
		// The first start, or any start before a bind has succeeded, shows the spinner and asks
		// for the latest data.
		if (!dataLoaded) {
			showProgress();
			((MyStreetPresenter) getPresenter()).loadLatest(myStreetAct);
		}
	}

	
	@Override
	public void onStop() {
		super.onStop();
		// Hiding on stop means a load that is still running leaves no spinner showing.
		hideProgress();
	}

	final void showUserInfo() {
		PersonalInfoManager manager = PersonalInfoManager.getInstance();
		usernameView.setText(manager.getNickName());
		levelView.setText(manager.getUclass());
		if (TextUtils.isEmpty(manager.getAvatarUrl())) {
			avatarView.setImageResource(R.drawable.personal_icon_default_avatar);
		} else {
			JDImageUtils.displayImage(manager.getAvatarUrl(), avatarView);
		}
		// Gender 0 picks the blue label, level colour and arrow; any other value picks the red
		// set.
		if (manager.getGender() == 0) {
			dnaLabelView.setBackgroundResource(R.drawable.app_my618_dna_label_blue);
			levelView.setTextColor(myStreetAct.getResources().getColor(R.color.app_my618_recommend_user_level_blue));
			arrowView.setImageResource(R.drawable.personal_dna_recommend_arrow_blue);
		} else {
			dnaLabelView.setBackgroundResource(R.drawable.app_my618_dna_label_red);
			levelView.setTextColor(myStreetAct.getResources().getColor(R.color.app_my618_recommend_user_level_red));
			arrowView.setImageResource(R.drawable.personal_dna_recommend_arrow_red);
		}
		userInfoShown = true;
	}

	@Override
	public final void loadUserInfo() {
		post(new LoadUserInfoTask(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Tapping either the avatar or the user block switches the host activity to page 0.
		if (R.id.avatar == id || R.id.user_content == id) {
			myStreetAct.setCurrentPage(0);
		} else if(R.id.imageToTop == id){
			// stop a running fling before jumping back to the top
			try {
				// Reads AbsListView's private fling runnable by reflection; if one exists, its
				// endFling is invoked and the thread waits 20 ms. Any exception is only printed,
				// and the jump to position 1 still happens.
				Field flingField = AbsListView.class.getDeclaredField("mFlingRunnable");
				flingField.setAccessible(true);
				Object flingRunnable = flingField.get(listView);
				if (flingRunnable != null) {
					Method endFling = Class.forName("android.widget.AbsListView$FlingRunnable")
							.getDeclaredMethod("endFling");
					endFling.setAccessible(true);
					endFling.invoke(flingRunnable);
					Thread.sleep(20L);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			listView.setSelection(1);
		} else if (R.id.loading_error_but == id) {
			// The error button repeats the same load that onStart issues.
			showProgress();
			((MyStreetPresenter) getPresenter()).loadLatest(myStreetAct);
		}
	}

	@Override
	public final void showRecomData() {
		// The success, empty, error, load-complete and has-more callbacks hide the progress first;
		// showNoNetwork and showRefresh leave it as it is.
		hideProgress();
		post(new ShowRecomDataTask(this));
	}

	@Override
	public final void showEmptyState() {
		hideProgress();
		post(new ShowEmptyStateTask(this));
	}

	@Override
	public final void showNoNetwork() {
		post(new ShowNoNetworkTask(this));
	}

	@Override
	public final void showLoadError() {
		hideProgress();
		post(new ShowLoadErrorTask(this));
	}

	@Override
	public final void showRefresh() {
		post(new ShowRefreshTask(this));
	}

	@Override
	public final void showLoadComplete() {
		hideProgress();
		post(new ShowLoadCompleteTask(this));
	}

	@Override
	public void showProgress() {
		post(new ShowProgressTask(this));
	}

	@Override
	public void hideProgress() {
		post(new HideProgressTask(this));
	}

	@Override
	public final void retryLoad() {
		// With no network, showLoadError follows at once and hides the spinner that was just
		// shown; otherwise RetryLoadTask is posted with 1000 as the second argument.
		showProgress();
		if (!NetUtils.isNetworkAvailable()) {
			showLoadError();
		} else {
			post(new RetryLoadTask(this), 1000);
		}
	}

	@Override
	public final void setHasMore(boolean has) {
		hideProgress();
		// The has-more flag is passed into the posted task unchanged.
		post(new SetHasMoreTask(this, has));
	}

	@Override
	protected BasePresenter createPresenter() {
		return new MyStreetPresenter();
	}

	@Override
	protected BaseNavigator createNavigator() {
		return new MyStreetNavigator();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false leaves every key event to the host.
		return false;
	}

	@Override
	public boolean isRetain() {
		return false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser) {
			// A page view named MyStreet_Main is sent each time the fragment becomes visible to
			// the user.
			JDMtaUtils.sendPagePv(getContext(), this, "", "MyStreet_Main", "");
		}
	}
}
