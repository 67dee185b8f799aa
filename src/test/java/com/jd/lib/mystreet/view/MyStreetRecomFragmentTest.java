/*
 * Drives the timeline page of MyStreetAct under Robolectric and checks its item types, row texts,
 * pull-to-refresh, older-page loading, click targets, error tips and back-to-top image against
 * answers put in the ServerRule. Each test calls start(), which builds the activity, finds its
 * MyStreetRecomFragment and waits until that fragment has either an adapter or visible error tips.
 * finish() then runs the activity down through pause, stop and destroy. The helpers read the
 * adapter's item types in order and scroll a position into view before taking its row. The main
 * looper is idled by hand wherever posted work must run before an assertion.
 */
package com.jd.lib.mystreet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.ServerRule;
import com.jd.lib.mystreet.common.RecomTimelineStore;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The street timeline page (page 1 of MyStreetAct) against the server stand-in's sample data. */
@RunWith(RobolectricTestRunner.class)
public class MyStreetRecomFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, and with it a new rule object, so
     * answers put by one test sit on a different rule than the next test's.
     */
    @Rule
    public final ServerRule server = new ServerRule(true);

    /**
     * Stays null if a test fails before start() runs, which is why finish() checks it.
     */
    private ActivityController<MyStreetAct> controller;
    /**
     * Stays null if no MyStreetRecomFragment is attached, and the await in start() would then
     * throw a NullPointerException.
     */
    private MyStreetRecomFragment fragment;

    /** Starts MyStreetAct as MainActivity does and waits until its timeline page shows the first answer. */
    private void start() throws Exception {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // fragments are attached by the next line.
        controller = Robolectric.buildActivity(MyStreetAct.class, new Intent(RuntimeEnvironment.getApplication(), MyStreetAct.class)).setup();
        // If several fragments match, the last one in the manager's list wins.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyStreetRecomFragment) {
                fragment = (MyStreetRecomFragment) f;
            }
        }
        // The condition also holds on the error path, so tests whose first answer fails still get
        // past start() and can assert on the tips.
        ServerRule.await(() -> fragment.recomAdapter != null || fragment.loadingErrorTipsLayout.getVisibility() == View.VISIBLE);
    }

    @After
    public void finish() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Reads the type field of every adapter item in adapter order. It needs a non-null
     * recomAdapter, so it cannot be called while only the error tips show.
     */
    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < fragment.recomAdapter.getCount(); i++) {
            types.add(((TimeLineRecom) fragment.recomAdapter.getItem(i)).type);
        }
        return types;
    }

    /** The row view the list shows for an adapter position, after scrolling it into view. */
    private View row(int position) {
        ListView list = fragment.listView;
        // setSelection only asks for the scroll, and idling the main looper lets the list lay out
        // the rows before a child is read.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Child views are indexed from the first visible row, so adapter position 8 with first
        // visible position 5 maps to child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private int position(int type) {
        // Returns the first adapter index holding that type, or -1 if no item has it.
        return types().indexOf(type);
    }

    @Test
    public void listShowsTheTimelineItemsOfSeveralTypes() throws Exception {
        start();
        // latest page 1 (hasMore) and page 2, headed by the update time and closed by the saved-stamp tip
        assertEquals(Arrays.asList(14, 2, 5, 10, 1, 11, 3, 13, 15), types());
        assertEquals(View.VISIBLE, fragment.refreshListView.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals("10:30 你有以下更新", ((TextView) row(0).findViewById(R.id.tvHeadTip)).getText().toString());
        assertEquals("运动袜 三双装", ((TextView) row(1).findViewById(R.id.tvActWare1Title)).getText().toString());
        assertEquals("山野户外旗舰店", ((TextView) row(2).findViewById(R.id.tvCareShopName)).getText().toString());
        assertEquals("文艺青年", ((TextView) row(4).findViewById(R.id.tvDNALabel)).getText().toString());
        assertEquals("上次更新时间: 昨天 21:05", ((TextView) row(8).findViewById(R.id.tvSavedStampTip)).getText().toString());
        // the header is the signed-in user's
        assertEquals("mystreet_test_user", fragment.usernameView.getText().toString());
    }

    @Test
    public void pullDownReloadsTheLatestPageInPlaceOfTheOldOne() throws Exception {
        start();
        // Replaces the answer for the latest-page request (page 1, reqType 0) with a single type 6
        // item and hasMore false.
        server.put("recomTimeline@page=1&reqType=0.json", "{\"code\":0,\"hasMore\":false,\"updateTime\":1700000100000,\"updateTimeText\":\"11:00\","
                + "\"lastUpdateTimeText\":\"10:30\",\"timelineRecomList\":[{\"type\":6,\"timestampText\":\"10:59\","
                + "\"wareInfoList1\":[{\"sku\":\"300001\",\"t\":\"新鞋\"}]}]}");
        // The local stamp is set 61,000 ms back, which is more than a minute, so this pull makes a
        // real request. The next test relies on the opposite case.
        RecomTimelineStore.setTimelineLocal(System.currentTimeMillis() - 61_000L);
        assertTrue(fragment.refreshListView.doPullRefresh());
        // The result 14, 6, 15 is one head, the single new item and the closing tip. None of the
        // nine old items survive, so the new answer replaces the old list rather than being merged
        // into it.
        ServerRule.await(() -> types().equals(Arrays.asList(14, 6, 15)));
        assertFalse(fragment.refreshListView.isRefreshing());
    }

    @Test
    public void secondPullWithinAMinuteOnlyEndsThePull() throws Exception {
        start();
        server.put("recomTimeline@page=1&reqType=0.json", "{\"code\":0,\"hasMore\":false,"
                + "\"timelineRecomList\":[{\"type\":6,\"wareInfoList1\":[{\"sku\":\"300001\"}]}]}");
        // No stamp is moved back here, so the pull falls within a minute of the load done by
        // start().
        assertTrue(fragment.refreshListView.doPullRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        // after a second the pull ends, with no request made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(fragment.refreshListView.isRefreshing());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // The real 200 ms sleep gives any request that was started time to answer before the idle.
        // The unchanged list then shows that the new answer put above was never fetched.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(14, 2, 5, 10, 1, 11, 3, 13, 15), types());
    }

    @Test
    public void endOfTheListLoadsOlderPagesUntilHasMoreIsFalse() throws Exception {
        // an earlier visit left the server time the older pages are counted from
        RecomTimelineStore.setTimelineServer(1699990000000L);
        // Answer for the first older page (reqType 1). It adds one type 3 item and keeps hasMore
        // true so the next scroll asks again.
        server.put("recomTimeline@page=1&reqType=1.json", "{\"code\":0,\"hasMore\":true,"
                + "\"timelineRecomList\":[{\"type\":3,\"timestampText\":\"前天 22:00\",\"wareInfoList1\":[{\"sku\":\"200081\"}]}]}");
        start();
        // Scrolling to the last adapter row is what triggers the older-page load. The count goes
        // from 9 to 10.
        row(fragment.recomAdapter.getCount() - 1);
        ServerRule.await(() -> types().size() == 10);
        assertEquals(3, (int) types().get(9));
        // The second scroll brings the three items 4, 6 and 16 from the sample data, for a total
        // of 13.
        row(fragment.recomAdapter.getCount() - 1);
        ServerRule.await(() -> types().size() == 13);
        assertEquals(Arrays.asList(4, 6, 16), types().subList(10, 13));
        // at the end no further page is asked for
        server.put("recomTimeline@reqType=1.json", "{\"code\":0,\"hasMore\":false,"
                + "\"timelineRecomList\":[{\"type\":3,\"wareInfoList1\":[{\"sku\":\"200091\"}]}]}");
        // If this scroll had made a request, the type 3 item put above would have raised the count
        // past 13.
        row(fragment.recomAdapter.getCount() - 1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, types().size());
    }

    @Test
    public void itemsLeadWhereTheirTypeSays() throws Exception {
        start();
        // product (type 2): the host's product detail
        row(position(2)).findViewById(R.id.ivActTitle).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail", detail.getAction());
        assertEquals(200001L, detail.getLongExtra("id", 0));
        assertEquals("200001", detail.getStringExtra("csku"));
        // shop (type 5): the host's shop
        row(position(5)).findViewById(R.id.ivCareShopTitleImg).performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeepLinkCommonHelper.startShopActivity", shop.getAction());
        // The shop arrives as a JSON string extra, so only the shopId fragment is matched, and not
        // the whole text.
        assertTrue(shop.getStringExtra("brand.json").contains("\"shopId\":\"7001\""));
        // cart card (type 11): the host's cart
        row(position(11)).findViewById(R.id.tvCareGoodsGo).performClick();
        Intent cart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeepLinkCommonHelper.startShoppingCartActivity", cart.getAction());
        // followed-shops card (type 13): a go link that shows
        assertEquals("我的关注 >", ((TextView) row(position(13)).findViewById(R.id.tvCareShopSalesGo)).getText().toString());
    }

    @Test
    public void lookMoreStartsRecomMoreWithItsExtras() throws Exception {
        start();
        // Tapping the content area of a product row opens MyStreetRecomMoreActivity. The row's own
        // sku is the seed and the other skus are joined by commas.
        row(position(2)).findViewById(R.id.contentLL).performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyStreetRecomMoreActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("200001", goods.getStringExtra("seed"));
        assertEquals(2, goods.getIntExtra("type", 0));
        assertEquals("200002,200003", goods.getStringExtra("skus"));
        assertEquals("200001", ((WareInfo) goods.getParcelableExtra("wareInfo")).sku);

        row(position(1)).findViewById(R.id.contentLL).performClick();
        Intent gene = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("101", gene.getStringExtra("seed"));
        assertEquals(1, gene.getIntExtra("type", 0));
        assertEquals("文艺青年", gene.getStringExtra("geneLable"));
        assertEquals("410001,410002", gene.getStringExtra("skus"));
        // A gene card carries the gene label instead of a product, so no wareInfo extra is set.
        assertNull(gene.getParcelableExtra("wareInfo"));

        row(position(10)).findViewById(R.id.contentLL).performClick();
        Intent hot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(10, hot.getIntExtra("type", 0));
        assertEquals("200021,200022,200023,200024", hot.getStringExtra("skus"));
        // A hot card passes its whole TimeLineRecom item; its four second-list wares match the
        // four skus above.
        assertEquals(4, ((TimeLineRecom) hot.getParcelableExtra("wares")).wareInfoList2.size());
    }

    @Test
    public void errorOrEmptyAnswerShowsTheTipsAndRetryRecovers() throws Exception {
        // A non-zero code is an error answer: the tips show, the list stays hidden and no adapter
        // is built.
        server.put("recomTimeline@page=1&reqType=0.json", "{\"code\":3}");
        start();
        assertEquals(View.VISIBLE, fragment.loadingErrorTipsLayout.getVisibility());
        assertEquals(View.GONE, fragment.refreshListView.getVisibility());
        assertNull(fragment.recomAdapter);

        // an empty answer shows the same tips
        server.put("recomTimeline@page=1&reqType=0.json", "{\"code\":0,\"hasMore\":false}");
        // Each retry goes through the tips' own button, and the answer put just before it decides
        // what that retry gets.
        fragment.getView().findViewById(R.id.loading_error_but).performClick();
        // the retry shows the spinner until the answer hides it again
        ServerRule.await(() -> fragment.progressBar.getVisibility() == View.GONE
                && fragment.loadingErrorTipsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.refreshListView.getVisibility());

        // so does a body that is not JSON
        server.put("recomTimeline@page=1&reqType=0.json", "<html>busy</html>");
        fragment.getView().findViewById(R.id.loading_error_but).performClick();
        ServerRule.await(() -> fragment.progressBar.getVisibility() == View.GONE
                && fragment.loadingErrorTipsLayout.getVisibility() == View.VISIBLE);

        server.put("recomTimeline@page=1&reqType=0.json", "{\"code\":0,\"hasMore\":false,\"lastUpdateTimeText\":\"10:30\","
                + "\"timelineRecomList\":[{\"type\":6,\"wareInfoList1\":[{\"sku\":\"300001\"}]}]}");
        fragment.getView().findViewById(R.id.loading_error_but).performClick();
        ServerRule.await(() -> fragment.recomAdapter != null);
        assertEquals(View.GONE, fragment.loadingErrorTipsLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.refreshListView.getVisibility());
        // The recovered list has the same head, item and tip shape as after a pull-down reload.
        assertEquals(Arrays.asList(14, 6, 15), types());
    }

    @Test
    public void toTopImageScrollsBackAndTheAvatarFlipsToTheDnaPage() throws Exception {
        start();
        ViewPager pager = controller.get().findViewById(R.id.flipLayout);
        // Page 1 of the pager is this timeline and page 0 is the DNA page that the avatar flips
        // to.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, fragment.imageToTopView.getVisibility());
        // Scrolling to position 7 is far enough for the to-top image to appear. It is hidden while
        // the list is at its top.
        row(7);
        assertEquals(View.VISIBLE, fragment.imageToTopView.getVisibility());
        fragment.imageToTopView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The to-top image brings the list back with position 1 as the first visible row, not
        // position 0.
        assertEquals(1, fragment.listView.getFirstVisiblePosition());
        fragment.avatarView.performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
