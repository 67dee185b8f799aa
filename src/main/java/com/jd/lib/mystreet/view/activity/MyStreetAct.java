/*
 * Hosts a two-page vertical pager: page 0 shows the shopping DNA and page 1 a second fragment from
 * StreetPagerAdapter. On API 19 and above, onCreate makes the status bar translucent and moves the
 * title bar below it. It then reads the "title" and "isGoToGene" extras and stores them through
 * MyStreetTracker. onPageChanged updates the title, share button, tracking and loading for the
 * page that is showing. onNewIntent only returns the pager to page 0 and does not read the new
 * extras. The share button hands off to SharePresenter.shareDna.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.interactor.MyStreetTracker;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.presenter.ui.EmptyUI;
import com.jd.lib.mystreet.recommend.adapter.StreetPagerAdapter;
import com.jd.lib.mystreet.common.ProductViewUtil;
import com.jd.lib.mystreet.presenter.SharePresenter;
import com.jd.lib.mystreet.view.widget.TwinkledTextView;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseActivity;
import com.jingdong.common.widget.VerticalViewPager;
import com.jingdong.common.widget.VerticalViewPagerInterceptorWrapper;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.DPIUtil;

public class MyStreetAct extends MvpBaseActivity<SharePresenter, MyStreetNavigator> implements View.OnClickListener, EmptyUI {

    TwinkledTextView shareView;
    VerticalViewPager flipLayout;
    RelativeLayout titleLayout;

    private StreetPagerAdapter pagerAdapter;
    TextView titleView;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Log.D) {
            Log.d(MyStreetAct.class.getSimpleName(), "onNewIntent()");
        }
        // Goes back to the DNA page without reading title or isGoToGene from the new intent again.
        setCurrentPage(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        statusBarTransparentEnable = true;
        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.title);
        shareView = findViewById(R.id.tvShare);
        titleLayout = findViewById(R.id.titleRl);
        flipLayout = findViewById(R.id.flipLayout);


        shareView.setOnClickListener(this);
        findViewById(R.id.title_left_img).setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= 19) {
            int h = ProductViewUtil.getStatusBarHeight(this);
            // A height of zero or less falls back to 25dp (75px at density 3), so the title bar
            // still clears the status bar.
            if (h <= 0) {
                h = DPIUtil.dip2px(25);
            }
            // The cast requires titleLayout to sit in a LinearLayout; the top margin keeps the
            // title out of the area the translucent status bar covers.
            LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
            flp.topMargin = h;
            titleLayout.setLayoutParams(flp);
        }

        pagerAdapter = new StreetPagerAdapter(getSupportFragmentManager());
        flipLayout.setAdapter(pagerAdapter);
        flipLayout.setmVerticalViewPagerInterceptorWrapper(new VerticalViewPagerInterceptorWrapper(1));
        flipLayout.setOnPageChangeListener(new MyStreetPageListener(this));

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            String title = intent.getStringExtra("title");
            title = TextUtils.isEmpty(title) ? getString(R.string.my_street) : title;
            boolean isGoToGene = intent.getBooleanExtra("isGoToGene", false);
            // getPresenter() is called before each static MyStreetTracker use; its return value
            // is not used here.
            getPresenter();
            MyStreetTracker.setDnaValue(title, isGoToGene);

            // Without isGoToGene the pager jumps straight to page 1. With it, the pager stays on
            // page 0 and DNA data is requested directly.
            if (!isGoToGene) {
                setCurrentPage(1);
            } else {
                refreshData();
            }
        }

        setUseBasePV(false);
        JDMtaUtils.sendPagePv(this, MyStreetAct.class.getName(), "", "MyStreet_Main", "");
    }

    @Override
    protected int createLayout() {
        return R.layout.my_street_activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.title_left_img == id) {
            finish();
        } else if (R.id.tvShare == id) {
            getPresenter().shareDna(this);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public final void onPageChanged(int index) {
        // Each visit to page 0 requests DNA data again and records a DNA click. The share button
        // is shown only when MyStreetTracker reports the DNA as shown, and this branch never hides
        // it. Indexes other than 0 and 1 change nothing.
        if (index == 0) {
            titleView.setText(R.string.my_dna_title);
            getPresenter();
            if (MyStreetTracker.isDnaShown()) {
                shareView.setVisibility(View.VISIBLE);
            }
            getPresenter();
            MyStreetTracker.trackShoppingDnaClick(MyStreetAct.this);
            refreshData();
        } else if (1 == index) {
            // Page 1 takes its title from MyStreetTracker and always hides the share button.
            getPresenter();
            titleView.setText(MyStreetTracker.getDnaText());
            shareView.setVisibility(View.GONE);
            // When secondFragment is null, user info is simply not loaded for this visit.
            if (pagerAdapter.secondFragment != null) {
                pagerAdapter.secondFragment.loadUserInfo();
            }
            getPresenter();
            MyStreetTracker.trackEnterPageClick(this);
        }
    }

    public final void setCurrentPage(int page) {
        flipLayout.setCurrentItem(page);
    }

    /**
     * Used both by onCreate on the isGoToGene path and by each selection of page 0.
     */
    private void refreshData() {
        getPresenter();
        MyStreetTracker.requestData(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SharePresenter();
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
