/*
 * Builds RecommendDetailActivity for a sku and checks the recommendation screen it lays out in a
 * RecyclerView: the seed product row with its looping image carousel, floors of view types 1 to 4
 * ending in type 5, the mini bar that appears once the images scroll away, the cart count and
 * floating cart, the navigation popup with its message red dot, and the notices for an empty sku,
 * an empty answer and a failed request. Answers come from the ServerRule field, overridden through
 * server.put for uniformRecommend.json. start() keeps the controller so tearDown, or a test
 * restarting the screen, can destroy the live instance, and nextStarted() takes started intents
 * off the application's queue one at a time.
 */
package com.jd.lib.mystreet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.ServerRule;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.message.PersonalMessageManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecommendDetailActivityTest {

    /**
     * The action of every product-detail intent, for the seed as well as for a floor ware.
     */
    private static final String PRODUCT_DETAIL = "com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail";

    @Rule
    public final ServerRule server = new ServerRule(true);

    private ActivityController<RecommendDetailActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // unreadCount is static and outlives the activity, so it is reset to keep one test's
        // messages out of the next.
        PersonalMessageManager.unreadCount = 0;
    }

    private RecommendDetailActivity start(String sku) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendDetailActivity.class);
        // A null sku sends no extra, while an empty string sends the extra with an empty value,
        // which is the case the no-sku test uses.
        if (sku != null) {
            intent.putExtra("sku", sku);
        }
        // Kept in the field so tearDown and restarting tests can destroy this instance; each call
        // replaces the previous controller.
        controller = Robolectric.buildActivity(RecommendDetailActivity.class, intent).setup();
        return controller.get();
    }

    /** Starts the screen for the sample sku and waits until the list is laid out. */
    private RecommendDetailActivity startLoaded() throws Exception {
        final RecommendDetailActivity activity = start("700000");
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Both conditions matter: the adapter is set once the answer has arrived, and children
        // exist only after the list has been laid out.
        ServerRule.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    /**
     * Depth-first search that also checks the view itself; each match is cast to TextView, so the
     * id must belong to a TextView or a ClassCastException follows.
     */
    private static List<TextView> textsOf(View view, int id) {
        List<TextView> found = new ArrayList<TextView>();
        if (view.getId() == id) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textsOf(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Each call removes the intent it returns, so the next call sees the following started
     * activity or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void seedAndFloorsShow() throws Exception {
        RecommendDetailActivity activity = startLoaded();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        // the seed: three images in a looping carousel, name and price
        assertEquals(0, list.getAdapter().getItemViewType(0));
        View seedRow = list.getChildAt(0);
        // The carousel container's first child is the ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) seedRow.findViewById(R.id.recom_detail_product_images)).getChildAt(0);
        // Three images plus two extra pages for the loop give an adapter count of 5.
        assertEquals(3 + 2, pager.getAdapter().getCount());
        assertEquals("陶瓷马克杯 350ml", ((TextView) seedRow.findViewById(R.id.recom_product_title)).getText().toString());
        assertEquals("¥49.00", ((TextView) seedRow.findViewById(R.id.recom_detail_product_price)).getText().toString());
        assertEquals(View.VISIBLE, seedRow.findViewById(R.id.recom_detail_comment).getVisibility());

        // the floors: products three to a row, the article list, the end
        List<Integer> types = new ArrayList<Integer>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        // The list of types is the message, so a missing floor shows every type that was found.
        assertTrue(types.toString(), types.contains(1) && types.contains(2) && types.contains(3) && types.contains(4));
        assertEquals(5, (int) types.get(types.size() - 1));
        int product = types.indexOf(2);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // The seed row at position 0 spans all three columns, while a product of type 2 takes one,
        // which puts products three to a row.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(product));

        // Scrolling to the first product makes the list bind product rows, which is when the item
        // titles first exist as views.
        list.scrollToPosition(product);
        ServerRule.await(() -> !textsOf(list, R.id.recom_detail_product_list_item_title).isEmpty());
        TextView firstWare = textsOf(list, R.id.recom_detail_product_list_item_title).get(0);
        assertEquals("杯垫 4 片装", firstWare.getText().toString());
        ((View) firstWare.getParent()).performClick();
        // The click went to the title's parent, the item view; the ware's sku travels in the id
        // extra.
        Intent ware = nextStarted();
        assertEquals(PRODUCT_DETAIL, ware.getAction());
        assertEquals("700001", ware.getStringExtra("id"));
    }

    @Test
    public void scrollingPastTheImagesShowsTheMiniBar() throws Exception {
        RecommendDetailActivity activity = startLoaded();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        View miniBar = activity.findViewById(R.id.miniDetailLayout);
        assertEquals(View.GONE, miniBar.getVisibility());

        // Scrolls 60 pixels beyond the image height so the images are surely off screen; scrolling
        // back by the same amount returns to the top and hides the bar.
        list.scrollBy(0, activity.imageHeight + 60);
        assertEquals(View.VISIBLE, miniBar.getVisibility());
        // While the mini bar shows, the title and the mini price are checked, the price matching
        // the seed row's ¥49.00.
        assertEquals("相似推荐", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("¥49.00", ((TextView) activity.findViewById(R.id.miniPrice)).getText().toString());

        list.scrollBy(0, -(activity.imageHeight + 60));
        assertEquals(View.GONE, miniBar.getVisibility());
    }

    @Test
    public void addToCartShowsTheCountAndTheFloatingCartOpensTheCart() throws Exception {
        final RecommendDetailActivity activity = startLoaded();
        final TextView count = (TextView) activity.findViewById(R.id.product_shopping_car_count);
        View floatCart = activity.findViewById(R.id.recommend_float_cart);
        // The floating cart stays hidden until something has been added.
        assertEquals(View.GONE, floatCart.getVisibility());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.recom_detail_product_add_cart).performClick();
        // The expected count is read after the click, so it already includes the added ware; the
        // count view must come to show that same number.
        final String first = String.valueOf(ShoppingBaseController.getProductCount());
        ServerRule.await(() -> count.getVisibility() == View.VISIBLE && first.equals(count.getText().toString()));
        assertEquals(View.VISIBLE, floatCart.getVisibility());

        // performClick ignores visibility, so the mini bar's button can be clicked even though the
        // list is back at the top.
        activity.findViewById(R.id.recom_detail_product_add_cart_mini).performClick();
        final String second = String.valueOf(ShoppingBaseController.getProductCount());
        ServerRule.await(() -> second.equals(count.getText().toString()));

        floatCart.performClick();
        assertEquals("com.jingdong.host.DeepLinkCartHelper.startCartMain", nextStarted().getAction());
    }

    @Test
    public void lookDetailStartsTheSeedsProductDetail() throws Exception {
        RecommendDetailActivity activity = startLoaded();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        // The look-detail buttons in the seed row and in the mini bar both start product detail
        // with the seed's sku 700000.
        list.getChildAt(0).findViewById(R.id.recom_detail_product_look_detail).performClick();
        Intent intent = nextStarted();
        assertEquals(PRODUCT_DETAIL, intent.getAction());
        assertEquals("700000", intent.getStringExtra("id"));

        activity.findViewById(R.id.recom_detail_product_look_detail_mini).performClick();
        assertEquals("700000", nextStarted().getStringExtra("id"));
    }

    @Test
    public void menuOpensAndAnItemStartsItsIntent() throws Exception {
        RecommendDetailActivity activity = startLoaded();
        activity.findViewById(R.id.recommend_nav_more).performClick();
        assertTrue(activity.popupWindow.isShowing());

        // four items, a divider between each two
        LinearLayout items = (LinearLayout) activity.navigatorView.findViewById(R.id.detail_redpoint_container);
        // Four items with a divider between each two make seven children, the items sitting at
        // indexes 0, 2, 4 and 6.
        assertEquals(4 + 3, items.getChildCount());

        // Index 2 * 2 = 4 is the third item, the search entry, which closes the popup and starts
        // the search screen by its data string.
        items.getChildAt(2 * 2).performClick();
        assertFalse(activity.popupWindow.isShowing());
        Intent search = nextStarted();
        assertEquals("com.jingdong.host.DeepLinkCommonHelper.startActivityDirect", search.getAction());
        assertEquals("jdhost://serachactivity", search.getDataString());
    }

    @Test
    public void backCloses() throws Exception {
        RecommendDetailActivity activity = startLoaded();
        activity.findViewById(R.id.title_left_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageDotFollowsTheMessageAnswer() throws Exception {
        // Set before the screen starts, so its message check sees two unread messages.
        PersonalMessageManager.unreadCount = 2;
        final RecommendDetailActivity activity = startLoaded();
        final View dot = activity.findViewById(R.id.recommend_nav_red_point);
        ServerRule.await(() -> dot.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.recommend_nav_more).performClick();
        LinearLayout items = (LinearLayout) activity.navigatorView.findViewById(R.id.detail_redpoint_container);
        // The first menu item, the message entry, carries its own red point while messages are
        // unread.
        assertEquals(View.VISIBLE, items.getChildAt(0).findViewById(R.id.detail_navigator_redpoint).getVisibility());
        items.getChildAt(0).performClick();
        // Opening the messages hides the navigation dot and starts the message center.
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals("com.jingdong.host.JumpMessageActivityUtil.jumpToMessageCenter", nextStarted().getAction());

        PersonalMessageManager.unreadCount = 0;
        // Destroyed by hand so only one instance is live after the restart; tearDown then destroys
        // the new one through the replaced controller.
        controller.pause().stop().destroy();
        final RecommendDetailActivity quiet = startLoaded();
        // Runs all work queued on the main looper, so a dot that would appear has done so before
        // the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, quiet.findViewById(R.id.recommend_nav_red_point).getVisibility());
    }

    @Test
    public void emptySkuOrEmptyAnswerShowsNoDataAndAFailedRequestTheErrorView() throws Exception {
        RecommendDetailActivity noSku = start("");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNoticeShows(noSku, R.string.lib_pd_recommend_no_coo);
        // With an empty sku the list never gets an adapter.
        assertNull(((RecyclerView) noSku.findViewById(R.id.recyclerView)).getAdapter());
        controller.pause().stop().destroy();

        // Code 0 with no data counts as an empty answer and shows the same no-data notice as an
        // empty sku.
        server.put("uniformRecommend.json", "{\"code\":0}");
        final RecommendDetailActivity empty = start("700000");
        // The tip line exists only once the notice has been added, so waiting for it waits for the
        // answer.
        ServerRule.await(() -> empty.findViewById(com.jingdong.common.R.id.jd_tip_tv1) != null);
        assertNoticeShows(empty, R.string.lib_pd_recommend_no_coo);
        controller.pause().stop().destroy();

        // With no body stored for the file, the test expects the request to fail and the
        // network-failure notice to show.
        server.put("uniformRecommend.json", null);
        final RecommendDetailActivity failed = start("700000");
        ServerRule.await(() -> failed.findViewById(com.jingdong.common.R.id.jd_tip_tv1) != null);
        assertNoticeShows(failed, R.string.lib_pd_recommend_network_fail);
    }

    /**
     * Checks the common tip line's text and that the title stays visible alongside the notice.
     */
    private static void assertNoticeShows(RecommendDetailActivity activity, int text) {
        TextView line = (TextView) activity.findViewById(com.jingdong.common.R.id.jd_tip_tv1);
        assertNotNull(line);
        assertEquals(activity.getString(text), line.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title).getVisibility());
    }
}
