/*
 * Screen that lists products similar to a seed product. A presenter does the loading and calls
 * back through the SimilarRecomListView methods, and most callbacks post a small Runnable that
 * changes views. onCreate binds the views and reads the intent, and onStart starts a load through
 * handleIntent while the presenter has no products. setupPagerAdapter builds a pager with a
 * similar-products page, plus the first tab's goods page when the presenter has tabs. Tab
 * selection restyles tabs by reflection and records analytics, timed against the last pager touch.
 * onStop flushes the gathered exposure data.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.TabInfo;
import com.jd.lib.mystreet.recommend.adapter.SimilarShopAdapter;
import com.jd.lib.mystreet.recommend.adapter.TabFragmentAdapter;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.presenter.SimilarRecomListPresenter;
import com.jd.lib.mystreet.stub.SimilarRecomListView;
import com.jd.lib.mystreet.view.SimilarRecomFragment;
import com.jd.lib.mystreet.view.fragment.TabGoodsFragment;
import com.jd.lib.mystreet.view.widget.JDHorizontalScrollView;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseActivity;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.deeplinkhelper.DeepLinkCartHelper;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.sdk.oklog.OKLog;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * @description 相似商品页
 */
public class SimilarRecomListActivity extends MvpBaseActivity<SimilarRecomListPresenter, MyStreetNavigator> implements TabLayout.OnTabSelectedListener, View.OnClickListener, View.OnTouchListener, SimilarRecomListView, JDHorizontalScrollView.ScrollListener {

    JDProgressBar progressBar;

    /**
     * Inflated by showErrorView on first use and null until then, which SimilarLoadingShower
     * checks before reading its visibility.
     */
    View errorView;
    TextView floatCartView;
    TextView cartCountView;
    LinearLayout labelsContainer;
    TextView goodsNameView;
    TextView goodsStatusView;
    private TextView similarLabelTip;
    SimpleDraweeView goodsImage;
    JDPriceView goodsPriceView;
    ViewPager viewPager;
    ViewStub shopStub;
    TabLayout tabLayout;
    LinearLayout nameContainer;
    JDHorizontalScrollView labelScrollView;
    /**
     * Built only on the first setupPagerAdapter call; later calls reuse it, so the pages are fixed
     * after the first build.
     */
    TabFragmentAdapter pagerAdapter;
    /**
     * Holds the error view. showErrorView empties it before adding, and SimilarLoadingShower hides
     * it while loading after an error.
     */
    FrameLayout stateContainer;

    private ViewGroup leftContainer;
    private ViewGroup rightContainer;
    private View footerIndicator;
    private ImageView backButton;
    private ViewGroup secondHeader;
    private View firstHeader;
    /**
     * Wall-clock millis of the last ACTION_UP on the pager, or of a tab selection that had no
     * earlier stamp; -1 until either happens. onTabSelected uses it to choose the event id.
     */
    private long lastTabTapTime = -1;
    /**
     * Cart count listener created in onCreate and handed to every pager fragment.
     */
    RecommendDetailActivity.CartCountListener callback;
    /**
     * The intent's "form" extra, replaced by "-100" when empty. It is part of the exposure and
     * click parameters.
     */
    String sourceForm;
    /**
     * Shop adapter whose exposure data onStop sends, but only once this field has been set.
     */
    SimilarShopAdapter expoTracker;
    /**
     * Set by onSimilarLoaded and appended as "1" or "0" to the exposure parameter in
     * setupPagerAdapter.
     */
    boolean similarMode = false;
    /**
     * Exposure store created in setupPagerAdapter and shared by the pager fragments. onStop
     * flushes it.
     */
    ExpoDataStore expoStore;

    @Override
    protected BaseNavigator createNavigator() {
        return new MyStreetNavigator();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SimilarRecomListPresenter();
    }

    /**
     * Builds the fragments, titles and adapter only when none exists, and attaches the adapter on
     * every call. The exposure store is created in the same build, so it is made once.
     */
    static void setupPagerAdapter(SimilarRecomListActivity activity, String similarData) {
        if (activity.pagerAdapter == null) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            StringBuilder expoParam = new StringBuilder();
            // Example: sourceForm "-100" and similarMode true give the exposure parameter
            // "-100_1"; an empty sourceForm also falls back to "-100".
            expoParam.append(TextUtils.isEmpty(activity.sourceForm) ? "-100" : activity.sourceForm).append("_")
                    .append(activity.similarMode ? "1" : "0");
            activity.expoStore = ExpoDataStore.createExpoDataStore("SimilarProduct_RecomSkuExpo", "PrivateSimilar_Main", expoParam.toString());
            fragments.add(SimilarRecomFragment.newInstance(similarData, activity.getPresenter().refreshProducts(), activity.callback, activity.sourceForm, activity.expoStore));
            // When tabs exist, all their geneIds go into the navigation exposure, but only the
            // first tab gets a page. Example: geneIds "a" and "b" give "0_a_b", with two pages:
            // the similar page and tab "a".
            if (activity.getPresenter().getTabs() != null && !activity.getPresenter().getTabs().isEmpty()) {
                activity.tabLayout.setVisibility(View.VISIBLE);
                StringBuilder tabParam = new StringBuilder();
                tabParam.append("0");
                for (TabInfo info : activity.getPresenter().getTabs()) {
                    tabParam.append("_").append(info.geneId);
                }
                JDMtaUtils.onClickWithPageId(activity, "PrivateSimilar_NavigationExpo", SimilarRecomListActivity.class.getName(), tabParam.toString(), "PrivateSimilar_Main");
                // Titles follow the page order: a fixed title for the similar page, then the first
                // tab's title.
                titles.add("\u76f8\u4f3c\u597d\u8d27");
                titles.add(activity.getPresenter().getTabs().get(0).title);
                fragments.add(TabGoodsFragment.newInstance(activity.getPresenter().getTabs().get(0).wareInfoList, activity.callback, activity.sourceForm, activity.expoStore));
            } else {
                activity.tabLayout.setVisibility(View.GONE);
            }
            activity.pagerAdapter = new TabFragmentAdapter(activity.getSupportFragmentManager(), fragments, titles);
        }
        // This runs even when the adapter already exists, so each call re-attaches it and relinks
        // the tab layout, which rebuilds its tabs from the adapter.
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.tabLayout.setupWithViewPager(activity.viewPager);
    }

    /**
     * Inflates the error layout once and points its retry button at onClick, which reloads the
     * products; later calls reuse the same view.
     */
    static void showErrorView(SimilarRecomListActivity activity) {
        if (activity.errorView == null) {
            activity.errorView = LayoutInflater.from(activity).inflate(R.layout.loading_error_tips, null);
            activity.errorView.findViewById(R.id.loading_error_but).setOnClickListener(activity);
        }
        activity.stateContainer.setVisibility(View.VISIBLE);
        activity.errorView.setVisibility(View.VISIBLE);
        // The container must be emptied before the view is added again: adding a view that still
        // has a parent throws.
        activity.stateContainer.removeAllViews();
        activity.stateContainer.addView(activity.errorView);
    }

    static void scrollListToTop(SimilarRecomListActivity activity) {
        // Only the first page is scrolled, and only when it is a SimilarRecomFragment and the
        // presenter asks for it.
        if (activity.getPresenter().isAutoScrollToTop() && activity.pagerAdapter != null && activity.pagerAdapter.getCount() > 0
                && activity.pagerAdapter.getItem(0) instanceof SimilarRecomFragment) {
            RecyclerView recyclerView = ((SimilarRecomFragment) activity.pagerAdapter.getItem(0)).getRecyclerView();
            if (recyclerView != null) {
                // cancel the current touch gesture before jumping back to the top
                recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL,
                        0.0F, 0.0F, 0));
                // Assumes the recycler view has a layout manager. scrollToPosition jumps to the
                // top without animating.
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
        }
    }

    @Override
    protected int createLayout() {
        return R.layout.similar_recom_list_activity;
    }

    @Override
    public void showProgress() {
        // View-state changes are posted as Runnables, so they run later and in posting order
        // rather than inside the caller.
        this.post(new SimilarLoadingShower(this));
    }

    @Override
    public void hideProgress() {
        this.post(new SimilarProgressHider(this));
    }

    @Override
    public boolean isRetain() {
        return false;
    }

    @Override
    public final void onLoadFailed() {
        // A failed load takes the same path as showError.
        showError();
    }

    @Override
    public final void showLabels() {
        // Hides the progress bar before the label row is revealed; both are posted, so they run in
        // this order.
        hideProgress();
        post(new SimilarContentShower(this));
    }

    @Override
    public final void onLoadStart() {
        showProgress();
    }

    @Override
    public final void showError() {
        hideProgress();
        // The refresh task is posted after the hide, so the progress bar is already queued to hide
        // when it runs.
        post(new SimilarRecomRefreshTask(this));
    }

    @Override
    public final void onSimilarLoaded(boolean isSimilar, String labelTip) {
        // similarMode is stored before the update task is posted, so code run by that task sees
        // the new value.
        this.similarMode = isSimilar;
        this.hideProgress();
        this.post(new SimilarRecomUpdateTask(this, labelTip));
    }

    @Override
    public final void showDefaultLabelTip() {
        // Sets the default tip directly instead of posting it.
        similarLabelTip.setText(R.string.similar_recom_list_header_label_tips_tag);
    }

    @Override
    public final void bindSeedProduct() {
        post(new SimilarRecomSeedBindTask(this));
    }

    @Override
    public final void bindShop() {
        post(new SimilarRecomShopBindTask(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base page view is turned off; this activity sends its own at the end of onCreate.
        this.setUseBasePV(false);
        tabLayout = (TabLayout) this.findViewById(R.id.tabs);
        viewPager = (ViewPager) this.findViewById(R.id.vp_body);
        // Keeps one page loaded on each side of the current page. With at most two pages, both
        // stay alive.
        viewPager.setOffscreenPageLimit(1);
        progressBar = (JDProgressBar) this.findViewById(R.id.bar);
        backButton = (ImageView) this.findViewById(R.id.title_left_img);
        backButton.setOnClickListener(this);
        firstHeader = this.findViewById(R.id.similar_recom_list_header1);
        goodsPriceView = (JDPriceView) this.findViewById(R.id.feed_goods_price);
        goodsNameView = (TextView) this.findViewById(R.id.feed_goods_name);
        goodsStatusView = (TextView) this.findViewById(R.id.feed_goods_status);
        goodsImage = (SimpleDraweeView) this.findViewById(R.id.feed_goods_img);
        shopStub = (ViewStub) this.findViewById(R.id.similar_shop);
        secondHeader = (ViewGroup) this.findViewById(R.id.similar_recom_list_header2);
        labelsContainer = (LinearLayout) this.findViewById(R.id.labels_container);
        labelScrollView = (JDHorizontalScrollView) this.findViewById(R.id.scrollView);
        floatCartView = (TextView) this.findViewById(R.id.recommend_float_cart);
        cartCountView = (TextView) this.findViewById(R.id.product_shopping_car_count);
        nameContainer = (LinearLayout) this.findViewById(R.id.ll_recom_name);
        similarLabelTip = (TextView) this.findViewById(R.id.similar_label_tip);
        stateContainer = (FrameLayout) this.findViewById(R.id.container);
        leftContainer = new LinearLayout(this.getApplication());
        rightContainer = new LinearLayout(this.getApplication());
        footerIndicator = LayoutInflater.from(this).inflate(R.layout.listview_footerview_indicator, null);

        // Pager touches reach onTouch, which stamps lastTabTapTime for the tab analytics.
        viewPager.setOnTouchListener(this);
        tabLayout.addOnTabSelectedListener(this);
        callback = new SimilarRecomDetailCallback(this);
        Intent intent = this.getIntent();
        // With no intent the activity finishes, but the code after this still runs: the page view
        // is sent, sourceForm stays null, and the product row gets no click listener.
        if (intent == null) {
            this.finish();
        } else {
            this.sourceForm = intent.getStringExtra("form");
            // An empty or missing form becomes "-100", so later parameters always have a source.
            if (TextUtils.isEmpty(this.sourceForm)) {
                this.sourceForm = "-100";
            }

            // The product row's listener keeps the launching intent.
            this.findViewById(R.id.feed_goods_ll).setOnClickListener(new KeyProductClickListener(this, intent));
        }

        JDMtaUtils.sendPagePv(this, SimilarRecomListActivity.class.getName(), "", "PrivateSimilar_Main", "");
    }

    /**
     * Returns "1" only when the tab layout is visible and its second tab is selected. A hidden or
     * missing tab layout, the first tab, or any other position gives "0". For example, position
     * -1, meaning no selection, gives "0".
     */
    @NonNull
    final String getSelectedTabKey() {
        String s = "0";
        if (this.tabLayout != null && this.tabLayout.getVisibility() == View.VISIBLE) {
            switch (this.tabLayout.getSelectedTabPosition()) {
                case 0:
                    s = "0";
                    break;
                case 1:
                    s = "1";
                    break;
                default:
                    s = "0";
                    break;
            }
        }
        return s;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Log.D) {
            Log.d(SimilarRecomListActivity.class.getSimpleName(), "onStart()");
        }
        // A load starts only while the presenter holds no products, so returning to the screen
        // after loading does not reload it. getProducts must not return null.
        if (this.getPresenter().getProducts().isEmpty()) {
            this.showProgress();
            this.getPresenter().handleIntent(this.getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed on every resume, so changes made on other screens show up.
        this.setCartCount(ShoppingBaseController.getProductCount());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Exposure data is sent each time the screen stops. Either source may be null, and it is
        // then skipped.
        if (expoStore != null) {
            expoStore.sendExpoMta(this);
        }
        if (expoTracker != null) {
            expoTracker.sendExpo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the containers and drops the views built in onCreate, so nothing holds them
        // after destruction.
        if (leftContainer != null) {
            leftContainer.removeAllViews();
        }
        if (labelsContainer != null) {
            labelsContainer.removeAllViews();
        }
        if (rightContainer != null) {
            rightContainer.removeAllViews();
        }
        rightContainer = null;
        leftContainer = null;
        footerIndicator = null;
    }

    public final boolean isSimilarMode() {
        return this.similarMode;
    }

    final void setCartCount(int cartCount) {
        // Counts above 99 are capped in the text. For example, 100 shows "99+" and 99 shows "99";
        // zero and negative values are shown as they are.
        if (cartCount > 99) {
            this.cartCountView.setText("99+");
        } else {
            this.cartCountView.setText(String.valueOf(cartCount));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The retry button on the error view reloads, the back image
        // finishes, and the floating cart opens the cart and records the selected tab key.
        int id = view.getId();
        if (R.id.loading_error_but == id) {
            this.getPresenter().reloadProducts();
        } else if (R.id.title_left_img == id) {
            this.finish();
        } else if (R.id.recommend_float_cart == id) {
            DeepLinkCartHelper.startCartMain(this, null);
            String currentSelectedTabKey = getSelectedTabKey();
            JDMtaUtils.onClickWithPageId(this, "PrivateSimilar_ShoppingCart", SimilarRecomListActivity.class.getName(), "", currentSelectedTabKey, "PrivateSimilar_Main");
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only an ACTION_UP on the pager stamps the time. Returning false leaves the event to the
        // pager, so swiping still works.
        if (view.getId() == R.id.vp_body && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.lastTabTapTime = System.currentTimeMillis();
        }
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The newly selected tab gets the bold, larger style, and onTabUnselected restores the
        // previous tab.
        setTabStyle(tab, true);
        if (this.secondHeader != null) {
            // The second header is shown on every selection, then hidden again below for any page
            // but the first while tabs are visible.
            this.secondHeader.setVisibility(View.VISIBLE);
        }
        if (this.tabLayout != null && this.tabLayout.getVisibility() == View.VISIBLE) {
            if (tab.getPosition() != 0 && this.secondHeader != null) {
                this.secondHeader.setVisibility(View.GONE);
            }

            long timeDiff = -1;
            // With no earlier stamp, nothing is reported and the selection itself is stamped
            // instead, so the next selection can be timed. The stamp is not cleared after
            // reporting.
            if (this.lastTabTapTime != -1) {
                timeDiff = System.currentTimeMillis() - this.lastTabTapTime;
                String descId;
                // More than 50 ms since the stamp gives the tab event id, otherwise the slide id.
                // Example: a release at 1000 and a selection at 1030 give 30 ms, so
                // PrivateSimilar_NavigationSlide is used.
                if (timeDiff > 50L) {
                    descId = "PrivateSimilar_SimilarTab";
                } else {
                    descId = "PrivateSimilar_NavigationSlide";
                }

                // Page 0 is the similar page and reports "0"; page n reads the geneId of tab n-1,
                // matching the page order from setupPagerAdapter. For example, position 1 reads
                // getTabs().get(0).geneId.
                String dptID = tab.getPosition() == 0 ? "0" : (this.getPresenter().getTabs()).get(tab.getPosition() - 1).geneId;
                // An empty source reports "0" here, whereas the exposure parameter uses "-100".
                String srcId = TextUtils.isEmpty(this.sourceForm) ? "0" : this.sourceForm;
                JDMtaUtils.onClickWithPageId(this, descId, SimilarRecomListActivity.class.getName(), dptID, srcId, "PrivateSimilar_Main");
            } else {
                this.lastTabTapTime = System.currentTimeMillis();
            }
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * 更改tabLayout的tab样式
     */
    private static void setTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Reads the Tab's private "view" field and that view's private "textView" field by
        // reflection. If either lookup fails, the exception is printed; if either value has
        // another type, the tab keeps its style. Selected tabs get 15 sp fake-bold text.
        if (isSelected) {
            try {
                Field mViewField = tab.getClass().getDeclaredField("view");
                mViewField.setAccessible(true);
                Object view = mViewField.get(tab);
                if (view instanceof View) {
                    View mView = (View) view;
                    Field mTextViewField = mView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);
                    Object textView = mTextViewField.get(mView);
                    if (textView instanceof TextView) {
                        TextView mTextView = (TextView) textView;
                        mTextView.setText(tab.getText());
                        mTextView.setTextSize(15);
                        TextPaint paint = mTextView.getPaint();
                        if (paint != null) {
                            paint.setFakeBoldText(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Field mViewField = tab.getClass().getDeclaredField("view");
                mViewField.setAccessible(true);
                Object view = mViewField.get(tab);
                if (view instanceof View) {
                    View mView = (View) view;
                    Field mTextViewField = mView.getClass().getDeclaredField("textView");
                    mTextViewField.setAccessible(true);
                    Object textView = mTextViewField.get(mView);
                    if (textView instanceof TextView) {
                        TextView mTextView = (TextView) textView;
                        // Unselected tabs get 12 sp text, and only this branch also resets the
                        // typeface to normal.
                        mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mTextView.setText(tab.getText());
                        mTextView.setTextSize(12);
                        TextPaint paint = mTextView.getPaint();
                        if (paint != null) {
                            paint.setFakeBoldText(false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shrinks each tab view to the width of its text and centers it with equal side margins.
     */
    static void adjustTabIndicator(SimilarRecomListActivity activity) {
        try {
            if (activity.tabLayout != null) {
                // The TabLayout's first child is treated as the strip holding one view per tab;
                // any other layout leaves the tabs unchanged.
                View tabStrip = activity.tabLayout.getChildAt(0);
                if (tabStrip != null && tabStrip instanceof LinearLayout) {
                    LinearLayout stripLayout = (LinearLayout) tabStrip;
                    for (int i = 0; i < stripLayout.getChildCount(); i++) {
                        View tabView = stripLayout.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        Object textViewObject = textViewField.get(tabView);
                        if (textViewObject != null && textViewObject instanceof TextView) {
                            TextView textView = (TextView) textViewObject;
                            tabView.setPadding(0, 0, 0, 0);
                            int textWidth = textView.getWidth();
                            int tabWidth = tabView.getWidth();
                            // Example: a tab 200 px wide whose text is 80 px wide gets width 80
                            // and a 60 px margin on each side, filling its old 200 px slot.
                            int margin = (tabWidth - textWidth) / 2;
                            // Stops at the first tab that has not been laid out yet (zero width)
                            // or whose text is wider than the tab. Earlier tabs keep their
                            // changes, so this only works after layout.
                            if (textWidth <= 0 || tabWidth <= 0 || margin < 0) {
                                return;
                            }
                            if (tabView.getLayoutParams() != null
                                    && tabView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                                layoutParams.width = textWidth;
                                layoutParams.leftMargin = margin;
                                layoutParams.rightMargin = margin;
                                tabView.setLayoutParams(layoutParams);
                                tabView.invalidate();
                            }
                        }
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            if (OKLog.D) {
                e.printStackTrace();
            }
        } catch (IllegalAccessException e) {
            if (OKLog.D) {
                e.printStackTrace();
            }
        }
    }
}
