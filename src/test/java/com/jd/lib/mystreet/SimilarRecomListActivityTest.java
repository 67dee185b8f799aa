/*
 * Drives SimilarRecomListActivity under Robolectric with canned similarProdList answers registered
 * on a ServerRule, then checks the views the screen builds from them. Each test registers its
 * answers first, then calls start(), which builds the activity with sku_id 100 through a stored
 * ActivityController. Most tests then wait in loaded() until the shop floor and both pager pages
 * exist before reading any view. The list helpers take the main RecyclerView from the first
 * ViewPager page and treat its last adapter position as the footer row, so every expected list
 * count includes one extra row. Answers are written with single quotes that json() turns into
 * double quotes, and finish() winds the stored controller down after each test.
 */
package com.jd.lib.mystreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.mystreet.view.activity.SimilarRecomListActivity;
import com.jingdong.common.controller.ShoppingBaseController;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The similar-products screen against the server stand-in's similarProdList answers. */
@RunWith(RobolectricTestRunner.class)
public class SimilarRecomListActivityTest {

    /**
     * The rule's server answers each request with the JSON put under a file name; answers are put
     * before start() because the first page is asked for once the activity starts.
     */
    @Rule
    public final ServerRule server = new ServerRule(false);

    /**
     * Builds one ware as single-quoted JSON: the id feeds wareId, the name "ware <id>", the image
     * URL and sourceValue, the price is always 59.00, and canAddCart is "1" or "0"; for example,
     * product("102", false) gives wname "ware 102" and canAddCart "0".
     */
    private static String product(String id, boolean addCart) {
        return "{'wareId':'" + id + "','wname':'ware " + id + "','imageurl':'https://img.example/" + id + ".jpg','jdPrice':'59.00',"
                + "'commentCount':'12','good':'98%','sourceValue':'sv" + id + "','canAddCart':'" + (addCart ? "1" : "0") + "'}";
    }

    /** Wares whose id ends in 4 can be added to the cart. */
    private static String products(String... ids) {
        StringBuilder list = new StringBuilder("[");
        for (String id : ids) {
            // The comma goes before every ware but the first, because the builder holds only "["
            // until the first append; of 101 to 104 only 104 gets canAddCart "1".
            list.append(list.length() > 1 ? "," : "").append(product(id, id.endsWith("4")));
        }
        return list.append("]").toString();
    }

    private static String json(String s) {
        // Only single quotes are swapped, so no value in these answers may itself contain an
        // apostrophe.
        return s.replace('\'', '"');
    }

    /**
     * The shop floor carries four sub wares, which the first test expects as four items in the
     * shop RecyclerView.
     */
    private static final String SHOP = "'similarFloorInfo':{'shopId':'71','venderId':'81','shopName':'Shop A','shopTitle':'Same shop',"
            + "'subWareInfoList':[{'wareId':'501','imageUrl':'u','jdPrice':'10'},{'wareId':'502','imageUrl':'u','jdPrice':'11'},"
            + "{'wareId':'503','imageUrl':'u','jdPrice':'12'},{'wareId':'504','imageUrl':'u','jdPrice':'13'}]}";

    /**
     * First page: three tags, a sold-out seed (isSoldOut 1) whose skuid matches the sku_id extra,
     * four similar wares, the shop floor, and one other tab titled Matching with two wares.
     */
    private static final String PAGE_1 = json("{'code':0,"
            + "'tags':[{'id':'','name':'全部'},{'id':'t2','name':'Dresses'},{'id':'t3','name':'Skirts'}],"
            + "'seed':{'skuid':'100','name':'Seed ware','imageurl':'https://img.example/seed.jpg','jdPrice':'199.00','isSoldOut':1,'stockStateId':'34'},"
            + "'similarProductList':" + products("101", "102", "103", "104") + "," + SHOP + ","
            + "'otherTab':[{'title':'Matching','geneId':'9','wareInfoList':" + products("201", "202") + "}]}");

    private void answerFirstPage() throws Exception {
        server.put("similarProdList.json", PAGE_1);
    }

    /**
     * Kept from start() so that finish() ends the lifecycle of that same activity.
     */
    private ActivityController<SimilarRecomListActivity> controller;

    private SimilarRecomListActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // "100" is the seed's skuid in PAGE_1; the seed click test expects it back as a long id.
        Intent intent = new Intent(app, SimilarRecomListActivity.class).putExtra("sku_id", "100");
        controller = Robolectric.buildActivity(SimilarRecomListActivity.class, intent);
        // setup() runs create, start and resume and makes the activity visible, so its views exist
        // when this returns, though the page answer may still be on its way.
        return controller.setup().get();
    }

    /** Its presenter leaves the event bus, which outlives the test. */
    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    private static RecyclerView similarList(SimilarRecomListActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_body);
        // Page 0 of the pager holds the similar list; other tabs' pages reuse the recycleview id,
        // which is why the lookup is made under page 0 only.
        return (RecyclerView) pager.getChildAt(0).findViewById(R.id.recycleview);
    }

    private static SimilarRecomListActivity loaded(SimilarRecomListActivity activity) throws Exception {
        // Both conditions are needed: the shop name view appears with the shop floor, and a second
        // pager page appears only for PAGE_1's one other tab, so an answer lacking either would
        // never pass this wait.
        ServerRule.await(() -> activity.findViewById(R.id.similar_shop_name) != null
                && ((ViewPager) activity.findViewById(R.id.vp_body)).getChildCount() == 2);
        return activity;
    }

    private static String name(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so where the
        // list has just changed, callers wait for the holder first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.similar_product_item_name)).getText().toString();
    }

    @Test
    public void showsTheSeedLabelsListShopFloorAndTabs() throws Exception {
        answerFirstPage();
        SimilarRecomListActivity activity = loaded(start());

        assertEquals("Seed ware", ((TextView) activity.findViewById(R.id.feed_goods_name)).getText().toString());
        // With isSoldOut 1, the status view is expected to show the wuhuo string and to be
        // visible.
        assertEquals(activity.getString(R.string.wuhuo), ((TextView) activity.findViewById(R.id.feed_goods_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.feed_goods_status).getVisibility());
        ViewGroup price = activity.findViewById(R.id.feed_goods_price);
        // For a jdPrice of "199.00" the price group's second child is expected to read "199".
        assertEquals("199", ((TextView) price.getChildAt(1)).getText().toString());
        // The loading bar must be hidden once the first page is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.bar).getVisibility());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_recom_name).getVisibility());
        LinearLayout labels = activity.findViewById(R.id.labels_container);
        // One child for each of the three tags, the first of which has an empty id.
        assertEquals(3, labels.getChildCount());
        assertEquals("Dresses", ((TextView) labels.getChildAt(1).findViewById(R.id.label_btn)).getText().toString());
        // The first label starts out selected, shown by its visible label_iv.
        assertEquals(View.VISIBLE, labels.getChildAt(0).findViewById(R.id.label_iv).getVisibility());

        RecyclerView list = similarList(activity);
        // Five items: the four similar wares plus the footer row used for paging and retry.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("ware 101", name(list, 0));

        assertEquals("Shop A", ((TextView) activity.findViewById(R.id.similar_shop_name)).getText().toString());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.similar_shop_rv)).getAdapter().getItemCount());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Two tabs: the main list's own tab and the one otherTab entry.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Matching", tabs.getTabAt(1).getText().toString());
        RecyclerView tabList = ((ViewPager) activity.findViewById(R.id.vp_body)).getChildAt(1).findViewById(R.id.recycleview);
        // Three items: the tab's two wares plus its footer row.
        assertEquals(3, tabList.getAdapter().getItemCount());

        // the tab style, set on selection: the selected tab's text larger than the others'
        tabs.getTabAt(1).select();
        assertTrue(tabText(tabs, 1).getTextSize() > tabText(tabs, 0).getTextSize());
    }

    private static TextView tabText(TabLayout tabs, int index) {
        // A TabLayout's first child is the strip of tab views, so index picks the tab; the loop
        // returns its first visible TextView and throws AssertionError if none is visible.
        ViewGroup tabView = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView && tabView.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (TextView) tabView.getChildAt(i);
            }
        }
        throw new AssertionError("no tab text");
    }

    @Test
    public void aLabelClickReloadsTheListForThatLabel() throws Exception {
        answerFirstPage();
        // The t2 answer holds two wares, so the reloaded list has three rows with the footer.
        server.put("similarProdList@tags=t2.json", json("{'code':0,'similarProductList':" + products("301", "302") + "}"));
        SimilarRecomListActivity activity = loaded(start());
        LinearLayout labels = activity.findViewById(R.id.labels_container);

        // The second label is the one with id t2.
        labels.getChildAt(1).performClick();
        RecyclerView list = similarList(activity);
        // Waits for the adapter to take the new page, then for row 0 to be bound, since name()
        // needs a laid-out holder.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 3);
        ServerRule.await(() -> list.findViewHolderForAdapterPosition(0) != null);

        assertEquals("ware 301", name(list, 0));
        // The selection indicator moves from the first label to the clicked one.
        assertEquals(View.VISIBLE, labels.getChildAt(1).findViewById(R.id.label_iv).getVisibility());
        assertEquals(View.GONE, labels.getChildAt(0).findViewById(R.id.label_iv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bar).getVisibility());
    }

    /** The footer row's retry part, when the footer is on screen. */
    private static View footerError(RecyclerView list) {
        // The footer is the last adapter position; its holder is null while that row is off
        // screen, so this returns null rather than throwing.
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return footer == null ? null : footer.itemView.findViewById(R.id.recommend_error_ll_layout);
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the footer is what makes the list ask for its next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void theListsEndLoadsTheNextPageAndAFailedPageCanBeRetried() throws Exception {
        answerFirstPage();
        // Page 2 adds three wares; page 3 first answers code 1, a failure.
        server.put("similarProdList@page=2.json", json("{'code':0,'similarProductList':" + products("105", "106", "107") + "}"));
        server.put("similarProdList@page=3.json", json("{'code':1}"));
        SimilarRecomListActivity activity = loaded(start());
        RecyclerView list = similarList(activity);

        scrollToEnd(list);
        // Eight rows: four from page 1, three from page 2, and the footer.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 8);

        // page 3 fails: the footer offers a retry, the page itself stays
        scrollToEnd(list);
        ServerRule.await(() -> footerError(list) != null && footerError(list).getVisibility() == View.VISIBLE);
        // container stays GONE: a failed later page offers its retry in the footer instead of the
        // full-page error.
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        assertEquals(8, list.getAdapter().getItemCount());

        server.put("similarProdList@page=3.json", json("{'code':0,'similarProductList':" + products("108") + "}"));
        // The retry asks for page 3 again, now answered with one ware, giving nine rows.
        footerError(list).performClick();
        ServerRule.await(() -> list.getAdapter().getItemCount() == 9);
    }

    @Test
    public void addingToTheCartShowsTheNewCountOnTheFloatingCart() throws Exception {
        answerFirstPage();
        SimilarRecomListActivity activity = loaded(start());
        RecyclerView list = similarList(activity);
        // The cart count is read through a static call, so the check is relative to its value
        // before the click, not a fixed number.
        int before = ShoppingBaseController.getProductCount();

        // Position 3 is ware 104, the only first-page ware with canAddCart "1", so its add-to-cart
        // button is shown.
        View addCart = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.similar_product_item_addcar);
        assertEquals(View.VISIBLE, addCart.getVisibility());
        addCart.performClick();
        TextView count = activity.findViewById(R.id.product_shopping_car_count);
        ServerRule.await(() -> count.getVisibility() == View.VISIBLE);

        assertEquals(String.valueOf(before + 1), count.getText().toString());
        View floatCart = activity.findViewById(R.id.recommend_float_cart);
        assertEquals(View.VISIBLE, floatCart.getVisibility());
        floatCart.performClick();
        assertEquals("com.jingdong.host.DeepLinkCartHelper.startCartMain",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void productClicksStartTheProductDetail() throws Exception {
        answerFirstPage();
        SimilarRecomListActivity activity = loaded(start());

        // Position 1 is ware 102, so the detail intent carries id "102" and the price "59.00" set
        // by product().
        similarList(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail", detail.getAction());
        assertEquals("102", detail.getStringExtra("id"));
        assertEquals("59.00", detail.getStringExtra("price"));

        // feed_goods_ll is the seed block; its click sends the seed's id as the long 100, not as a
        // string.
        activity.findViewById(R.id.feed_goods_ll).performClick();
        Intent seed = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail", seed.getAction());
        assertEquals(100L, seed.getLongExtra("id", 0));
    }

    @Test
    public void anErrorAnswerShowsTheErrorTipsAndRetryLoads() throws Exception {
        server.put("similarProdList.json", json("{'code':3}"));
        // code 3 is an error answer, so start() is used alone: loaded() would wait for views that
        // never appear.
        SimilarRecomListActivity activity = start();
        ServerRule.await(() -> activity.findViewById(R.id.loading_error_but) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bar).getVisibility());

        // no answer at all (a network failure) shows the same tips after a retry
        server.put("similarProdList.json", null);
        activity.findViewById(R.id.loading_error_but).performClick();
        // The wait is on the bar because the error button already exists from the first failure.
        ServerRule.await(() -> activity.findViewById(R.id.bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
        // No shop floor view exists after either failure.
        assertNull(activity.findViewById(R.id.similar_shop_name));

        answerFirstPage();
        activity.findViewById(R.id.loading_error_but).performClick();
        // The third try gets PAGE_1, so the full screen loads and the error container is hidden
        // again.
        loaded(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        assertEquals(5, similarList(activity).getAdapter().getItemCount());
    }
}
