/*
 * Shows the third-level "guess you like" page for one product sku: it reads the sku from the
 * launching intent, binds the title bar, a top mini product card and a 3-column recommendation
 * grid, and passes a non-empty sku to the presenter. The presenter's results come back through
 * showDetail or showLoadError, which store the data in fields and post helper runnables that read
 * those fields back from this activity. A popup navigator with four entries is built on first use,
 * and its message red dot follows state that the personal message observer updates while the page
 * is resumed. Exposure data from two stores is sent each time the page stops.
 */
package com.jd.lib.mystreet.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.RecommendGridDecoration;
import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.common.ProductViewUtil;
import com.jd.lib.mystreet.engine.entity.RecommendBaseEntry;
import com.jd.lib.mystreet.engine.entity.RecommendDetail;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.presenter.RecommendDetailPresenter;
import com.jd.lib.mystreet.stub.RecommendDetailView;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseActivity;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.deeplinkhelper.DeepLinkCartHelper;
import com.jingdong.common.login.LoginUserBase;
import com.jingdong.common.message.PersonalMessageChannel;
import com.jingdong.common.message.PersonalMessageManager;
import com.jingdong.common.message.PersonalMessageObserver;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.unification.statusbar.UnStatusBarTintUtil;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.common.widget.popupwindow.JDPopupWindow;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.DPIUtil;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.util.List;
import java.util.Map;

/**
 * <p>
 *     “猜你喜欢”三级页面
 * </p>
 */
public class RecommendDetailActivity extends MvpBaseActivity<RecommendDetailPresenter,
        MyStreetNavigator> implements View.OnClickListener, RecommendDetailView, PersonalMessageObserver {

    /**
     * 获取“购物车”数量变更事件
     */
    public interface CartCountListener {
        /**
         * Receives the new cart total after an add-to-cart; the instance kept here is created in
         * onCreate and passed along with every add-to-cart request.
         */
        void onCountChanged(int count);
    }

    /**
     * sku
     */
    String sku;
    /**
     * “猜你喜欢”三级页数据
     */
    RecommendDetail detail;

    /**
     * Laid out as a 3-column grid, with one shared item decoration and the ceiling scroll listener
     * attached in onCreate.
     */
    RecyclerView recyclerView;
    /**
     * 数据源
     */
    List<RecommendBaseEntry> recommendEntries;
    /**
     * Built at most once, so a repeated setup adds the same decoration instance again rather than
     * a second one.
     */
    private RecommendGridDecoration itemDecoration;


    RelativeLayout rootLayout;
    RelativeLayout titleLayout;
    TextView titleView;

    /**
     * “购物车”浮动区域
     */
    TextView floatCartView;
    /**
     * “购物车”上的数量
     */
    TextView cartCountView;

    /**
     * “更多”
     */
    private View navMoreView;


    /**
     * “更多”上的小红点
     */
    View redPointView;
    /**
     * 导航小红点
     */
    View navItemRedPoint;
    /**
     * 导航弹框容器
     */
    JDPopupWindow popupWindow;
    /**
     * Stays null until showNavigator first runs; once it is set, popupWindow has also been built
     * and later calls only toggle the popup.
     */
    View navigatorView;

    // ----------------购物车相关----------------------
    RelativeLayout miniDetailLayout;
    SimpleDraweeView thumbImage;
    TextView miniPriceView;
    private Button lookDetailButton;
    private Button addCartButton;
    /**
     * 购物车汇总监听
     */
    CartCountListener cartCountListener;

    /**
     * Converted to pixels first and then scaled with integer division, so the fraction is dropped
     * at the end: at density 2, 281dp is 562px and 562 * 3 / 4 gives 421.
     */
    int imageHeight = DPIUtil.dip2px(281) * 3 / 4;

    /**
     * “猜你喜欢”推荐商品曝光埋点
     */
    ExpoDataStore recomSkuExpoStore = ExpoDataStore
            .createExpoDataStore("RecomDetail_RecomSkuExpo", "RecomDetail_Main",
                    RecommendDetailActivity.class.getName());
    /**
     * 整个三级页（上方）推荐区域曝光埋点
     */
    ExpoDataStore recomListExpoStore = ExpoDataStore
            .createExpoDataStore("RecomDetail_ListExpo", "RecomDetail_Main",
                    RecommendDetailActivity.class.getName());

    /**
     * 消息红点
     */
    boolean redPointVisible = false;

    /**
     * These no-data views are filled lazily by initNoDataView and shared by the empty page and the
     * network error page.
     */
    private ImageView titleLeftImage;
    private RelativeLayout noDataView;
    private LinearLayout noDataPage;
    private ImageView noDataImage;
    private TextView noDataText1;
    private TextView noDataText2;
    private TextView noDataText3;
    private Button noDataButton;

    /**
     * 计算列表已滚动的距离
     */
    static int getScrolledDistance(RecyclerView view) {
        // Requires a GridLayoutManager and at least one visible item; any other manager fails the
        // cast below.
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        int firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
        // Multiplies the first visible item's height by its position plus one and subtracts its
        // decorated bottom edge: at position 4 with height 200 and bottom 150, this gives 5 * 200
        // - 150 = 850.
        return (firstVisiblePosition + 1) * firstVisibleView.getHeight()
                - layoutManager.getDecoratedBottom(firstVisibleView);
    }

    /**
     * 填充顶部迷你商品信息（标题、图片、价格）
     */
    static void fillMiniDetail(RecommendDetailActivity activity) {
        // Until detail and its seed are both present, nothing changes, including the title.
        if (activity.detail != null && activity.detail.seed != null) {
            activity.titleView.setText(activity.detail.mainTitle);
            JDImageUtils.displayImage(activity.detail.seed.imageurl, activity.thumbImage);
            String price = ProductViewUtil.formatPrice(activity.detail.seed.jdPrice);
            TextView priceView = activity.miniPriceView;
            // The "no price" text is shown as it is; any other formatted price gets the currency
            // prefix and styling.
            if (!TextUtils.equals(activity.getString(com.jingdong.common.R.string.recommend_product_no_price), price)) {
                String priceText = activity.getResources().getString(com.jingdong.common.R.string.yangjiao) + price;
                SpannableString priceSpan = new SpannableString(priceText);
                // The span starts at index 1 to skip the one-character currency sign: for "¥12.50"
                // the dot is at 3, so "12" is drawn 1.18 times larger. A price with no dot is left
                // unscaled. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                int dotIndex = priceText.indexOf(".");
                if (dotIndex != -1) {
                    // 放大价格的整数部分
                    priceSpan.setSpan(new RelativeSizeSpan(1.18F), 1, dotIndex, 33);
                }
                priceView.setText(priceSpan);
            } else {
                priceView.setText(price);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // creation runs.
        statusBarTransparentEnable = true;
        super.onCreate(savedInstanceState);
        UnStatusBarTintUtil.setBackgroundResource(this, R.color.status_bar_bg_half);

        // All view binding and listener setup happens only inside this check, so without an intent
        // none of the fields below are assigned.
        if (getIntent() != null) {
            sku = getIntent().getStringExtra("sku");

            rootLayout = (RelativeLayout) findViewById(R.id.lib_recommend_detail_layout);

            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            if (itemDecoration == null) {
                itemDecoration = new RecommendGridDecoration(
                        DPIUtil.dip2px(5),
                        new RecommendItemTypeProvider(this));
            }
            recyclerView.addItemDecoration(itemDecoration);
            // scrollListener is a field initializer, so it already exists by the time onCreate
            // runs.
            recyclerView.addOnScrollListener(scrollListener);

            titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
            titleView = (TextView) findViewById(R.id.title);
            navMoreView = findViewById(R.id.recommend_nav_more);
            floatCartView = (TextView) findViewById(R.id.recommend_float_cart);
            cartCountView = (TextView) findViewById(R.id.product_shopping_car_count);
            redPointView = findViewById(R.id.recommend_nav_red_point);

            // ----------------购物车相关----------------------
            miniDetailLayout = (RelativeLayout) findViewById(R.id.miniDetailLayout);
            thumbImage = (SimpleDraweeView) findViewById(R.id.thumImage);
            miniPriceView = (TextView) findViewById(R.id.miniPrice);
            FontsUtil.changeTextFont(miniPriceView, 4099);
            lookDetailButton = (Button) findViewById(R.id.recom_detail_product_look_detail_mini);
            addCartButton = (Button) findViewById(R.id.recom_detail_product_add_cart_mini);
            titleLeftImage = (ImageView) findViewById(R.id.title_left_img);

            titleLeftImage.setOnClickListener(this);
            lookDetailButton.setOnClickListener(this);
            addCartButton.setOnClickListener(this);

            cartCountListener = new RecommendDetailCallback(this);
            navMoreView.setOnClickListener(new TopRightClickListener(this));

            // An empty or missing sku goes straight to the empty page, and the presenter is never
            // given a sku.
            if (TextUtils.isEmpty(sku)) {
                showEmpty();
            } else {
                getPresenter().setSkuId(sku);
            }

            JDMtaUtils.sendPagePv(this,
                    RecommendDetailActivity.class.getName(), "",
                    "RecomDetail_Main", "");

            // Personal messages are requested only for a logged-in user; guests get no red-dot
            // data.
            if (LoginUserBase.hasLogin()) {
                PersonalMessageManager.getInstance(LoginUserBase.getLoginUserName());
                PersonalMessageManager.requestPersonalMessage(getHttpGroupaAsynPool());
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called before the static register call, as in every other use of the manager here; the
        // observer stays registered only between onResume and onPause.
        PersonalMessageManager.getInstance(LoginUserBase.getLoginUserName());
        PersonalMessageManager.registPersonalMessageObserver(this);
        // Refreshed on every resume, so a count changed on another page shows up when the user
        // comes back.
        updateCartCount(ShoppingBaseController.getProductCount());
    }

    @Override
    protected void onPause() {
        super.onPause();
        PersonalMessageManager.getInstance(LoginUserBase.getLoginUserName());
        PersonalMessageManager.deregisterPersonalMessageObserver(this);
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    void updateCartCount(int count) {
        // Caps the badge at three characters: 100 shows "99+", 99 shows "99".
        if (count > 99) {
            cartCountView.setText("99+");
        } else {
            cartCountView.setText(String.valueOf(count));
        }
    }

    void setRedPointVisible(boolean visible) {
        // Remembered so the navigator's message item, inflated later, can take the current state;
        // both views are null-checked because either may not exist yet.
        this.redPointVisible = visible;
        if (redPointView != null) {
            redPointView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (navItemRedPoint != null) {
            navItemRedPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    final void showNavigator() {
        if (navigatorView == null) {
            // img and titles are parallel arrays indexed 0 to 3, and the loop count below must
            // match their length.
            int[] img = new int[]{
                    R.drawable.lib_recommend_nav_message,
                    R.drawable.lib_recommend_nav_home,
                    R.drawable.lib_recommend_nav_search,
                    R.drawable.lib_recommend_nav_collect
            };

            int[] titles = new int[]{
                    R.string.recommend_detail_nav_message,
                    R.string.recommend_detail_nav_home,
                    R.string.recommend_detail_nav_search,
                    R.string.recommend_detail_nav_collect
            };

            NavItemClickListener clickListener = new NavItemClickListener(this);

            navigatorView = getLayoutInflater().inflate(R.layout.lib_recommend_navigator, null);
            navigatorView.setOnClickListener(new RecommendBackClickListener(this));
            LinearLayout redpointContainer =
                    (LinearLayout) navigatorView.findViewById(R.id.detail_redpoint_container);

            LinearLayout.LayoutParams divParms =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            LinearLayout.LayoutParams contParms =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DPIUtil.dip2px(41));
            for (int index = 0; index < 4; index++) {
                View view = getLayoutInflater().inflate(R.layout.lib_recommend_navigator_item, null);
                if (view != null) {
                    // Only the first entry, the message item, carries the red dot, and it is
                    // synced at once from the stored flag.
                    if (index == 0) {
                        navItemRedPoint = view.findViewById(R.id.detail_navigator_redpoint);
                        setRedPointVisible(redPointVisible);
                    }
                    ((ImageView) view.findViewById(R.id.detail_navigator_img)).setImageResource(img[index]);
                    ((TextView) view.findViewById(R.id.detail_navigator_name)).setText(titles[index]);
                    redpointContainer.addView(view, contParms);
                    // A divider follows every item but the last.
                    if (index != 3) {
                        ImageView div = new ImageView(this);
                        div.setBackgroundResource(R.drawable.recommend_deliver_nav);
                        redpointContainer.addView(div, divParms);
                    }
                    // The tag holds the entry's index, which the one shared click listener uses to
                    // tell the four items apart.
                    view.setTag(Integer.valueOf(index));
                    view.setOnClickListener(clickListener);
                }
            }

            popupWindow = new JDPopupWindow(this);
            popupWindow.addContent(navigatorView);
        }
        // Skipped while the activity is finishing, because showing a window on a finishing
        // activity can fail.
        if (popupWindow != null && !isFinishing()) {

            // Anchored to the title bar, 160dp left of the right screen edge and 15dp above the
            // anchor's bottom.
            popupWindow.showOrClose(titleLayout,
                    DPIUtil.getWidth() - DPIUtil.dip2px(160), -DPIUtil.dip2px(15));
        }
    }


    @Override
    public void onPersonalMessageReceived(final Map<String, PersonalMessageChannel> map) {
        // The received map is not applied here but posted inside a MessageBadgeUpdater.
        post(new MessageBadgeUpdater(this, map));
    }

    @Override
    protected BaseNavigator createNavigator() {
        return new MyStreetNavigator();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RecommendDetailPresenter();
    }

    @Override
    protected int createLayout() {
        return R.layout.lib_recommend_detail_activity;
    }


    @Override
    public final void showDetail(RecommendDetail detailEntry) {
        // A null result and a result that parses to no entries both end in the empty page; detail
        // is stored first, so the fields are set before the grid initializer is posted.
        if (detailEntry == null) {
            showEmpty();
        } else {
            detail = detailEntry;
            recommendEntries = detailEntry.parseData();
            if (recommendEntries == null || recommendEntries.size() <= 0) {
                showEmpty();
            } else {
                post(new RecommendPagerInitializer(this));
            }
        }
    }

    /**
     * The empty case and the load-error case post different header adders; neither touches the
     * grid here.
     */
    private void showEmpty() {
        post(new RecommendFirstHeaderAdder(this));
    }

    @Override
    public final void showLoadError() {
        post(new RecommendSecondHeaderAdder(this));
    }

    /**
     * Progress and toast requests from the presenter are ignored on this page.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(String s) {
    }

    @Override
    public boolean isRetain() {
        // Reported as not retained, so the base class does not keep the presenter across
        // recreation.
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left_img) {
            onBackPressed();
        } else if (id == R.id.recom_detail_product_add_cart_mini) {
            // Both product buttons need the loaded seed; taps made before data arrives do nothing
            // and send no click event.
            if (detail != null && detail.seed != null) {
                RecommendNavigator.addToCart(sku, this, cartCountListener);
                JDMtaUtils.onClickWithPageId(this, "RecomDetail_AddtoCart",
                        RecommendDetailActivity.class.getName(),
                        detail.seed.cartSourceValue, sku, "RecomDetail_Main");
            }
        } else if (id == R.id.recom_detail_product_look_detail_mini) {
            if (detail != null && detail.seed != null) {
                RecommendNavigator.openProductDetail(this, detail.seed);
                JDMtaUtils.onClickWithPageId(this, "RecomDetail_CheckDetail",
                        RecommendDetailActivity.class.getName(),
                        detail.seed.sourceValue, "RecomDetail_Main");
            }
        } else if (id == R.id.recommend_float_cart) {
            DeepLinkCartHelper.startCartMain(this, null);
            JDMtaUtils.onClickWithPageId(this, "RecomDetail_ShoppingCart",
                    RecommendDetailActivity.class.getName(), "", sku, "RecomDetail_Main");
        }
    }

    @Override
    protected void onStop() {
        // Runs on every stop, so each visit's exposures are sent when the page leaves the
        // foreground.
        super.onStop();
        // 发送曝光完成信息
        recomSkuExpoStore.sendExpoMta(this);
        recomListExpoStore.sendExpoMta(this);
    }

    /**
     * Created at construction with a reference to this activity; it is the same listener instance
     * registered in onCreate.
     */
    private RecyclerView.OnScrollListener scrollListener = new CeilingScrollListener(this);

    /**
     * Returns the shared no-data view filled for the empty case; if any step throws, a blank View
     * is returned instead, so callers always get a non-null view.
     */
    final View getNoDataView() {
        try {
            //加载“暂无内容”样式等数据
            initNoDataView();
            noDataImage.setImageResource(com.jingdong.common.R.drawable.y_04);
            noDataText1.setText(getString(R.string.lib_pd_recommend_no_coo));
            // Only the empty variant sets this grey and fake bold on the first line; the error
            // variant sets neither, so the styling from an earlier empty call stays in place.
            noDataText1.setTextColor(Color.parseColor("#bfbfbf"));
            noDataText1.getPaint().setFakeBoldText(true);
            noDataText2.setText(getString(R.string.lib_pd_recommend_look_another));
            // The third line is cleared each time because the same view is reused by both
            // variants.
            noDataText3.setText("");
        } catch (Exception e) {
            if (com.jingdong.corelib.utils.Log.E) {
                e.printStackTrace();
            }
            return new View(this);
        }
        return noDataView;
    }

    /**
     * Fills the same shared view with the network error texts, so whichever of the two getters ran
     * last decides what the view shows.
     */
    final View getNetworkErrorView() {
        try {
            //加载“网络错误”样式等数据
            initNoDataView();
            noDataImage.setImageResource(com.jingdong.common.R.drawable.y_03);
            noDataText1.setText(getString(R.string.lib_pd_recommend_network_fail));
            noDataText2.setText(getString(R.string.lib_pd_recommend_network_chcek));
            noDataText3.setText("");
        } catch (Exception e) {
            if (com.jingdong.corelib.utils.Log.E) {
                e.printStackTrace();
            }
            return new View(this);
        }
        return noDataView;
    }

    private void initNoDataView() {
        // Inflated once and then reused; every later call only returns early.
        if (noDataView == null) {
            noDataView = (RelativeLayout) getLayoutInflater().inflate(R.layout.lib_recommend_detail_nodata, null);
            noDataPage = (LinearLayout) noDataView.findViewById(R.id.recommend_detail_page);
            // Colour 0 makes the page background fully transparent, so the activity shows through.
            noDataPage.setBackgroundColor(0);
            noDataImage = (ImageView) noDataView.findViewById(com.jingdong.common.R.id.jd_tip_image);
            noDataText1 = (TextView) noDataView.findViewById(com.jingdong.common.R.id.jd_tip_tv1);
            noDataText2 = (TextView) noDataView.findViewById(com.jingdong.common.R.id.jd_tip_tv2);
            noDataText3 = (TextView) noDataView.findViewById(com.jingdong.common.R.id.jd_tip_tv3);
            noDataButton = (Button) noDataView.findViewById(com.jingdong.common.R.id.jd_tip_button);
            // INVISIBLE hides the tip button but keeps its space, so the layout of the texts above
            // does not shift.
            noDataButton.setVisibility(View.INVISIBLE);
        }
    }
}
