/*
 * An Android screen that shows a "more recommendations" list of shops or goods, chosen by the
 * integer "type" extra in its launching intent. onCreate reads the "seed", "type" and "skus"
 * extras and sets the title, an optional right-hand button, an optional header row and a page-view
 * id for that type. It then passes the parameters to the presenter. onStart asks the presenter to
 * load data while the loaded flag is false, and the retry button asks again. The presenter answers
 * through onShopLoaded, onGoodsLoaded or onGoodsFailed, and every visible change from these
 * callbacks and from show/hideProgress goes through post with a task object that holds this
 * activity.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.recommend.adapter.MoreProductAdapter;
import com.jd.lib.mystreet.recommend.adapter.ShopAdapter;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.presenter.RecomMorePresenter;
import com.jd.lib.mystreet.stub.RecomMoreView;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseActivity;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * The generic arguments tie this screen to RecomMorePresenter and MyStreetNavigator, which are the
 * types the two factory methods below return.
 */
public class MyStreetRecomMoreActivity extends MvpBaseActivity<RecomMorePresenter, MyStreetNavigator>
        implements View.OnClickListener, RecomMoreView {

    /**
     * listView and gridView are both ListView instances; only gridView gets header views, for
     * types 1, 2, 3, 4 and 6.
     */
    ListView listView;
    ListView gridView;
    View errorTipsLayout;
    /**
     * Read only by onStart, where a false value starts a load and shows the progress view.
     */
    boolean loaded;
    View progressBar;
    ShopAdapter goodsAdapter;
    MoreProductAdapter recomAdapter;
    private View topTab;

    /**
     * Supplies the navigator instance that matches the second generic argument.
     */
    protected BaseNavigator createNavigator() {
        return new MyStreetNavigator();
    }

    /**
     * Supplies the presenter that getPresenter() later returns for setRecomParams and
     * loadRecomMore.
     */
    protected BasePresenter createPresenter() {
        return new RecomMorePresenter();
    }

    protected int createLayout() {
        return R.layout.my_street_recommend_base_activity;
    }

    @Override
    public void showProgress() {
        // Showing and hiding progress is done by posting a task bound to this activity, not by
        // changing progressBar here.
        this.post(new MyStreetRecomMoreShowTask(this));
    }

    @Override
    public void hideProgress() {
        this.post(new MyStreetRecomMoreHideTask(this));
    }

    public boolean isRetain() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent there are no parameters, so the screen closes before any view lookup or
        // presenter setup.
        if (intent == null) {
            finish();
            return;
        }
        String recId = intent.getStringExtra("seed");
        // The -1 default matches no branch below, so the title stays unset, topTab keeps its
        // layout default, and pageId stays "".
        int type = intent.getIntExtra("type", -1);
        String skuIds = intent.getStringExtra("skus");
        errorTipsLayout = findViewById(R.id.loading_error_tips_layout);
        progressBar = findViewById(R.id.bar);
        findViewById(R.id.loading_error_but).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.my_recomment_common_tab);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.my_recomment_common_title);
        TextView titleWding = (TextView) titleLayout.findViewById(R.id.titleText);
        Button rightButton = (Button) titleLayout.findViewById(R.id.titleRightButton);

        // The content layout is inflated into the tab container, so the list views and the top tab
        // are looked up in the returned view.
        View view = ImageUtil.inflate(R.layout.my_street_recommend_more_activity, layout);
        listView = (ListView) view.findViewById(R.id.my_recomend_more_listView);
        gridView = (ListView) view.findViewById(R.id.my_recomend_more_gridView);
        topTab = view.findViewById(R.id.my_recomend_more_top_tab);
        View street;
        String title;
        String pageId = "";
        // Only type 10 fills this from the "wares" extra; every other type hands null to the
        // presenter.
        TimeLineRecom recommend = null;
        // Type 5 is the shop promotion list: a title only, with no header and no right button.
        if (5 == type) {
            title = getString(R.string.my_street_recommend_more_shop_promote);
            titleWding.setText(title);
            topTab.setVisibility(View.GONE);
            pageId = "MyStreet_MoreShopMain";
        } else if (13 == type) {
            // Type 13 adds a right button with the attention label and no background, and its
            // click listener receives the type.
            rightButton.setVisibility(View.VISIBLE);
            title = getString(R.string.content_my_attention);
            rightButton.setText(title);
            rightButton.setBackgroundResource(R.drawable.none);
            rightButton.setOnClickListener(new MoreShopClickListener(this, type));
            title = getString(R.string.my_street_recommend_more_fava_shop);
            titleWding.setText(title);
            topTab.setVisibility(View.GONE);
            pageId = "MyStreet_MoreShopMain";
        } else if (4 == type || 2 == type || 3 == type || 6 == type) {
            title = getString(R.string.my_street_recommend_more_goods_promote);
            titleWding.setText(title);
            topTab.setVisibility(View.VISIBLE);
            WareInfo wareInfo = intent.getParcelableExtra("wareInfo");
            street = LayoutInflater.from(this).inflate(R.layout.my_street_recommend_more_header, null);
            gridView.addHeaderView(street);
            // These views come from the header that was just added to gridView, so they are found
            // through the activity's view hierarchy.
            SimpleDraweeView iconView = (SimpleDraweeView) findViewById(R.id.my_recomend_more_single_goods_image);
            TextView stockTextView = (TextView) findViewById(R.id.my_recomend_more_single_goods_stock_tip);
            TextView titleTextView = (TextView) findViewById(R.id.my_recomend_more_single_goods_name);
            TextView priceTextView = (TextView) findViewById(R.id.my_recomend_more_single_goods_price);
            // When wareInfo is null, the header keeps its layout defaults and topTab gets no click
            // listener, although it is still visible.
            if (null != wareInfo) {
                JDImageUtils.displayImage(wareInfo.img, iconView);
                titleTextView.setText(wareInfo.t);
                // An empty jp shows the no_price text; otherwise the RMB string is joined to jp,
                // so jp "59.90" shows the RMB text followed by "59.90".
                priceTextView.setText(TextUtils.isEmpty(wareInfo.jp) ? getString(R.string.no_price) : (getString(R.string.RMB) + wareInfo.jp));
                if (4 == type) {
                    stockTextView.setText(getString(R.string.my_street_recommend_more_text_yiguanzhu));
                } else if (2 == type) {
                    stockTextView.setText(getString(R.string.my_street_recommend_more_text_yigoumai));
                } else if (3 == type) {
                    stockTextView.setText(getString(R.string.my_street_recommend_more_text_yiruche));
                } else if (6 == type) {
                    stockTextView.setText(getString(R.string.my_street_recommend_more_text_yiliulan));
                }
                topTab.setOnClickListener(new MoreWareClickListener(this, type, wareInfo));
            }
            pageId = "MyStreet_MoreProductMain";
        } else if (1 == type) {
            // Type 1 adds a different header, and its title comes straight from the "geneLable"
            // extra, which may be null.
            street = LayoutInflater.from(this).inflate(R.layout.my_street_recommend_more_gene_header, null);
            gridView.addHeaderView(street);
            title = intent.getStringExtra("geneLable");
            titleWding.setText(title);
            topTab.setVisibility(View.GONE);
            pageId = "MyStreet_MoreProductMain";
        } else if (10 == type) {
            // Type 10 takes an already-built TimeLineRecom from the intent and passes it to the
            // presenter.
            recommend = (TimeLineRecom) intent.getParcelableExtra("wares");
            title = getString(R.string.my_street_recommend_more_hot_sales);
            titleWding.setText(title);
            topTab.setVisibility(View.GONE);
            pageId = "MyStreet_MoreProductMain";
        } else if (12 == type) {
            rightButton.setVisibility(View.VISIBLE);
            title = getString(R.string.content_my_attention);
            rightButton.setText(title);
            rightButton.setBackgroundResource(R.drawable.none);
            rightButton.setOnClickListener(new MoreProClickListener(this, type));
            title = getString(R.string.my_street_recommend_more_fava_goods);
            titleWding.setText(title);
            topTab.setVisibility(View.GONE);
            pageId = "MyStreet_MoreProductMain";
        } else if (11 == type) {
            title = getString(R.string.my_street_recommend_more_cout_promote);
            titleWding.setText(title);
            topTab.setVisibility(View.GONE);
            // Type 11 gets a right button labelled with the shopping cart header text.
            rightButton.setVisibility(View.VISIBLE);
            title = getString(R.string.shopping_cart_header);
            rightButton.setText(title);
            rightButton.setBackgroundResource(R.drawable.none);
            rightButton.setOnClickListener(new MoreProAllClickListener(this, type));
            pageId = "MyStreet_MoreProductMain";
        }
        // The base page view is turned off so that this explicit report can carry the
        // type-specific pageId.
        setUseBasePV(false);
        JDMtaUtils.sendPagePv(this, MyStreetRecomMoreActivity.class.getName(), "", pageId, "");

        // Parameters are set here, before onStart, so that the first loadRecomMore call already
        // sees them.
        getPresenter().setRecomParams(recId, type, skuIds, recommend);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both adapters are dropped when the screen is destroyed.
        goodsAdapter = null;
        recomAdapter = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because loaded is checked on every start, returning to this screen reloads while the
        // flag is still false.
        if (!loaded) {
            showProgress();
            getPresenter().loadRecomMore(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding the progress on stop keeps a spinner from remaining when the screen is next
        // shown.
        hideProgress();
    }

    /**
     * The shop and goods success callbacks both hide the progress first and then post their own
     * display task.
     */
    @Override
    public final void onShopLoaded() {
        hideProgress();
        this.post(new MyStreetRecomMoreLoadTask(this));
    }

    @Override
    public final void onGoodsLoaded() {
        hideProgress();
        this.post(new MyStreetRecomMoreListTask(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The error-tip retry button repeats the same load as onStart, with the progress shown
        // again.
        if (R.id.loading_error_but == id) {
            showProgress();
            getPresenter().loadRecomMore(this);
        } else if (R.id.title_back == id) {
            finish();
        }
    }

    @Override
    public final void onGoodsFailed() {
        hideProgress();
        this.post(new MyStreetRecomMoreTipShowTask(this));
    }
}
