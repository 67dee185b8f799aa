/*
 * Starts MyStreetRecomMoreActivity with the extras its caller puts in the intent and checks the
 * screens it builds from the type extra: type 2 shows the starting ware as a grid header above
 * wares two to a row, type 12 adds a cart button to those rows, type 5 shows shops in a list, and
 * types 11 to 13 decide where the title bar's right button leads. The ServerRule field supplies
 * the answers; a test needing another answer replaces moreRecomWares.json through server.put
 * before building the activity. ServerRule.await holds each test until the view it checks has
 * become visible, and clicks are checked through the intents the application recorded.
 */
package com.jd.lib.mystreet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.ServerRule;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.common.controller.ShoppingBaseController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The "recommend more" screen, started as the timeline's "look more" (MoreClickListener) starts it. */
@RunWith(RobolectricTestRunner.class)
public class MyStreetRecomMoreActivityTest {

    /**
     * JUnit builds a new test instance, and with it a new rule, for every test method.
     */
    @Rule
    public ServerRule server = new ServerRule(true);

    private final Application app = RuntimeEnvironment.getApplication();

    /** An action card with a parent ware: "wareInfo", "seed" = its sku, "type", "skus" of two children. */
    private Intent goodsIntent(int type) {
        // The parent ware of the card: its sku 400001 is also sent as the seed and is what the top
        // tab opens, and its name and price fill the grid header.
        WareInfo parent = new WareInfo();
        parent.sku = "400001";
        parent.t = "条纹衬衫";
        parent.jp = "89.00";
        parent.img = "https://img.example/p.jpg";
        // The tests use type 2 for plain goods rows and 12 for rows with a cart button; skus names
        // two child wares.
        return new Intent(app, MyStreetRecomMoreActivity.class).putExtra("wareInfo", parent)
                .putExtra("seed", parent.sku).putExtra("type", type).putExtra("skus", "400002,400003");
    }

    /** A shop card: "wareInfo" = the vender, "seed" = its shop id, "type" 5. */
    private Intent shopIntent() {
        WareInfo vender = new WareInfo();
        vender.shopId = "7001";
        vender.venderId = "8001";
        // Type 5 selects the shop list, and the seed is the shop id rather than a sku.
        return new Intent(app, MyStreetRecomMoreActivity.class).putExtra("wareInfo", vender)
                .putExtra("seed", vender.shopId).putExtra("type", 5);
    }

    /**
     * Takes any root, so it serves the activity's decor view as well as a single row or header.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsShowTwoPerRowUnderTheWareHeaderAndAWareOpensItsDetail() throws Exception {
        MyStreetRecomMoreActivity activity = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, goodsIntent(2)).setup().get();
        // The grid becomes visible only after the answer has loaded, so the checks below see
        // loaded data.
        ServerRule.await(() -> activity.gridView.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Six wares at two per row give three rows; the header is counted by the grid, not by
        // recomAdapter.
        assertEquals(3, activity.recomAdapter.getCount());
        assertEquals(1, activity.gridView.getHeaderViewsCount());
        assertEquals(app.getString(R.string.my_street_recommend_more_goods_promote), text(activity.getWindow().getDecorView(), R.id.titleText));
        // Asking the grid's own adapter for position 0 returns the header, which comes before the
        // rows recomAdapter supplies.
        View header = activity.gridView.getAdapter().getView(0, null, activity.gridView);
        assertEquals("条纹衬衫", text(header, R.id.my_recomend_more_single_goods_name));
        // The price is the ware's jp with the yuan sign in front: 89.00 is shown as ¥89.00.
        assertEquals("¥89.00", text(header, R.id.my_recomend_more_single_goods_price));
        assertEquals(app.getString(R.string.my_street_recommend_more_text_yigoumai), text(header, R.id.my_recomend_more_single_goods_stock_tip));

        // Row 1 holds the 3rd and 4th of the six wares.
        View row = activity.recomAdapter.getView(1, null, activity.gridView);
        assertEquals("棒球帽", text(row, R.id.recommend_good_title2));
        // Row 1 holds wares at indexes 2 and 3; clicking the second of them, the 4th ware, starts
        // product detail with its sku 500004 as csku.
        row.findViewById(R.id.recommend_ware_2).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail", detail.getAction());
        assertEquals("500004", detail.getStringExtra("csku"));

        // The top tab opens the ware the screen was started for.
        activity.findViewById(R.id.my_recomend_more_top_tab).performClick();
        assertEquals("400001", shadowOf(app).getNextStartedActivity().getStringExtra("csku"));
    }

    @Test
    public void aRecycledRowShowsNoPriceForAWareWithoutOne() throws Exception {
        // Four wares of which only the first two have a price, so row 0 shows both prices and row
        // 1 has none.
        server.put("moreRecomWares.json", "{\"code\":0,\"moreWares\":[{\"sku\":\"500001\",\"jp\":\"59.00\"},"
                + "{\"sku\":\"500002\",\"jp\":\"129.00\"},{\"sku\":\"500003\",\"jp\":\"\"},{\"sku\":\"500004\",\"jp\":\"\"}]}");
        MyStreetRecomMoreActivity activity = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, goodsIntent(2)).setup().get();
        ServerRule.await(() -> activity.gridView.getVisibility() == View.VISIBLE);

        View row = activity.recomAdapter.getView(0, null, activity.gridView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.recommend_good_price).getVisibility());
        // Passing row back as convertView makes the adapter reuse it; rebinding it to row 1 must
        // hide both price views that row 0's data had shown.
        assertEquals(row, activity.recomAdapter.getView(1, row, activity.gridView));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.recommend_good_price).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.recommend_good_price2).getVisibility());
    }

    @Test
    public void shopsShowAsAListAndAShopOpensTheShop() throws Exception {
        MyStreetRecomMoreActivity activity = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, shopIntent()).setup().get();
        // Shop screens show the list instead of the grid, so the wait is on the list.
        ServerRule.await(() -> activity.listView.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.gridView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_recomend_more_top_tab).getVisibility());
        assertEquals(app.getString(R.string.my_street_recommend_more_shop_promote), text(activity.getWindow().getDecorView(), R.id.titleText));
        // The list's own adapter holds three shops in this answer.
        assertEquals(3, activity.listView.getAdapter().getCount());
        View row = activity.goodsAdapter.getView(1, null, activity.listView);
        assertEquals("北岸数码专营店", text(row, R.id.shop_name));
        // The click goes to the row itself, not a child view; the shop of row 1 is recognised by
        // 7102 inside the brand.json extra.
        row.performClick();
        Intent shop = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeepLinkCommonHelper.startShopActivity", shop.getAction());
        assertTrue(shop.getStringExtra("brand.json").contains("7102"));
    }

    @Test
    public void favouriteGoodsRowsAddAWareToTheCart() throws Exception {
        // Type 12 gives goods rows a visible cart button.
        MyStreetRecomMoreActivity activity = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, goodsIntent(12)).setup().get();
        ServerRule.await(() -> activity.gridView.getVisibility() == View.VISIBLE);
        View row = activity.recomAdapter.getView(0, null, activity.gridView);
        View cart = row.findViewById(R.id.recommend_good_shopping_car2);
        assertEquals(View.VISIBLE, cart.getVisibility());
        // The count is read before the click, so whatever earlier tests left in
        // ShoppingBaseController does not matter; the click adds one and starts no screen.
        int before = ShoppingBaseController.getProductCount();
        cart.performClick();
        assertEquals(before + 1, ShoppingBaseController.getProductCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theTitleBarButtonsLeadWhereTheTypeSays() {
        // Indexed by type - 11: type 11 leads to the shopping cart, types 12 and 13 to the
        // favourites.
        String[] actions = {"com.jingdong.host.DeepLinkCommonHelper.startShoppingCartActivity",
                "com.jingdong.host.DeepLinkFavouritesHelper.startFavouritesActivity",
                "com.jingdong.host.DeepLinkFavouritesHelper.startFavouritesActivity"};
        // The tab the favourites open on: 0 for type 12, 1 for type 13; type 11 expects -1, which
        // is what getIntExtra returns here when the extra is absent.
        int[] tabs = {-1, 0, 1};
        for (int type = 11; type <= 13; type++) {
            // Only the type is sent, with no ware, seed or skus, so the title bar must work
            // without any card data.
            Intent intent = new Intent(app, MyStreetRecomMoreActivity.class).putExtra("type", type);
            MyStreetRecomMoreActivity activity = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, intent).setup().get();
            View button = activity.findViewById(R.id.titleRightButton);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(actions[type - 11], started.getAction());
            assertEquals(tabs[type - 11], started.getIntExtra("currentTab", -1));
            activity.findViewById(R.id.title_back).performClick();
            // The back button finishes the screen for every one of the three types.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anErrorAnswerShowsTheTipsAndRetryLoadsAgain() throws Exception {
        // A non-zero code counts as an error answer, which shows the tips layout and hides the
        // progress bar.
        server.put("moreRecomWares.json", "{\"code\": 3}");
        MyStreetRecomMoreActivity activity = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, goodsIntent(2)).setup().get();
        ServerRule.await(() -> activity.errorTipsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Puts the sample answer back before the retry, so the second load gives the same three
        // rows as the first test.
        server.put("moreRecomWares.json", new String(Files.readAllBytes(Paths.get("stubs/data/moreRecomWares.json")), "UTF-8"));
        activity.findViewById(R.id.loading_error_but).performClick();
        ServerRule.await(() -> activity.gridView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.errorTipsLayout.getVisibility());
        assertEquals(3, activity.recomAdapter.getCount());

        // An unknown type fails without asking the server.
        Intent unknown = new Intent(app, MyStreetRecomMoreActivity.class);
        // With no type extra at all, the screen falls into the unknown-type case.
        MyStreetRecomMoreActivity failed = Robolectric.buildActivity(MyStreetRecomMoreActivity.class, unknown).setup().get();
        ServerRule.await(() -> failed.errorTipsLayout.getVisibility() == View.VISIBLE);
    }
}
