/*
 * Shows gene-based recommendations as tabs over a ViewPager. onCreate binds and styles the views,
 * then reads the intent extras: the title from "name" or "geneName", a gender code from
 * "feminine", and also skus and geneType. onStart shows progress and asks GeneRecomListPresenter
 * to load from the intent, and the presenter answers through onLoadFailed or showEmpty. Tab taps
 * and swipes both end in onPageSelected. tabSelectPending marks a change caused by a tab, so the
 * presenter gets onTabClick for it and not onPageSlide too. geneType and genderCode together
 * decide the code sent with each tab or slide event.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.stub.GeneListView;
import com.jd.lib.mystreet.recommend.adapter.PersonalGeneFragmentAdapter;
import com.jd.lib.mystreet.presenter.GeneRecomListPresenter;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseActivity;
import com.jingdong.common.recommend.ui.PagerSlidingTabStrip;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.DPIUtil;

public class GeneRecomListActivity extends MvpBaseActivity<GeneRecomListPresenter, MyStreetNavigator> implements View.OnClickListener, ViewPager.OnPageChangeListener, GeneListView, PagerSlidingTabStrip.OnTabReselectedListener {

    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    ImageView titleLeftImage;
    TextView titleView;

    View errorTipsLayout;
    Button retryButton; //重试按钮
    JDProgressBar progressBar;
    PersonalGeneFragmentAdapter pagerAdapter;

    boolean tabSelectPending;
    boolean scrollPending;
    int currentPage;

    String skus;
    /**
     * Set again in onCreate from the "feminine" extra whenever an intent exists; the initial "2"
     * only lasts until then.
     */
    String genderCode = "2"; //2男  1女
    String geneType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUseBasePV(false);
        titleLeftImage = (ImageView) findViewById(R.id.title_left_img);
        titleView = (TextView) findViewById(R.id.title);
        titleLeftImage.setOnClickListener(this);
        tabStrip = findViewById(R.id.tabs);
        tabStrip.setmTabunSelectTextSize(DPIUtil.dip2px(12));
        tabStrip.setTextSize(DPIUtil.dip2px(15));
        tabStrip.setmSelectColor(Color.parseColor("#2E2D2D"));
        viewPager = findViewById(R.id.viewPager);
        progressBar = findViewById(R.id.bar);
        retryButton = (Button) findViewById(R.id.loading_error_but);
        retryButton.setOnClickListener(this);
        errorTipsLayout = findViewById(R.id.loading_error_tips_layout);
        viewPager.setOffscreenPageLimit(1);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // Falls back to the "geneName" extra when "name" is null or empty. For example, name=""
        // and geneName="Running" gives the title "Running". If both are empty, the layout's own
        // title text stays.
        String name = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("name")) ? "geneName" : "name");

        // A missing extra reads as false, so the code is "2" unless "feminine" is true, which
        // gives "1".
        genderCode = intent.getBooleanExtra("feminine", false) ? "1" : "2";
        if (!TextUtils.isEmpty(name)) {
            titleView.setText(name);
        }
        skus = intent.getStringExtra("skus");
        geneType = intent.getStringExtra("geneType");

        if (Log.D) {
            Log.d("GeneRecomListActivity", "geneType:" + geneType + "-----name:" + name);
        }

        // The page view sends genderCode as its parameter, so it has to run after the line above
        // that sets it.
        JDMtaUtils.sendPagePv(this, GeneRecomListActivity.class.getName(), genderCode, "MyShoppingDNA_LabelMain", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        showProgress();
        // Runs on every start, not only the first, so coming back to the activity loads the genes
        // again, with the spinner requested first.
        getPresenter().loadGeneRecom(getIntent(), this);
    }


    @Override
    protected int createLayout() {
        return R.layout.gene_recom_list_activity;
    }

    @Override
    public void showProgress() {
        post(new ShowGeneLoadingRunnable(this));
    }

    @Override
    public void hideProgress() {
        post(new HideGeneProgressRunnable(this));
    }

    @Override
    public final void onLoadFailed() {
        // A callback that arrives while the activity is closing is ignored.
        if (isFinishing()) {
            return;
        }
        hideProgress();
        GeneRecomListPresenter presenter = getPresenter();
        if (!presenter.hasData()) {
            // 尚无数据时才显示错误页
            post(new ShowGeneErrorRunnable(this));
        }
    }

    @Override
    public final void showEmpty() {
        hideProgress();
        post(new GeneRecomSetupTask(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only swipes are reported here; after a tab tap, tabSelectPending suppresses the slide
        // event because onTabClick already reported it. The direction comes from the step relative
        // to currentPage: going from page 2 to 1 sends 1, from 2 to 3 sends 0, and a jump of more
        // than one page sends nothing.
        if (!tabSelectPending && !scrollPending) {
            String geneCode = genderCode;
            // Any non-empty geneType replaces the gender code with "3"; onTabSelected repeats the
            // same rule.
            if (!TextUtils.isEmpty(geneType)) {
                geneCode = "3";
            }
            if (position + 1 == currentPage) {
                getPresenter().onPageSlide(this, 1, position, geneCode);
            } else if (position - 1 == currentPage) {
                getPresenter().onPageSlide(this, 0, position, geneCode);
            }
        }
        // Both flags clear after every selection, so a tab tap suppresses only the one page change
        // it causes.
        currentPage = position;
        tabSelectPending = false;
        scrollPending = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.loading_error_but == id) {
            showProgress();
            GeneRecomListPresenter presenter = getPresenter();
            // Retry goes through handleIntent, which loads the genes again.
            presenter.handleIntent(getIntent());
        } else if (R.id.title_left_img == id) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pagerAdapter = null;
    }

	@Override
	public void onTabSelected(int position) {
        // Set before the presenter is told, so the page change that follows the tap is not also
        // reported as a slide.
        tabSelectPending = true;
        String geneCode = genderCode;
        if (!TextUtils.isEmpty(geneType)) {
            geneCode = "3";
        }
        getPresenter().onTabClick(this, position, geneCode);
	}

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new GeneRecomListPresenter();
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
