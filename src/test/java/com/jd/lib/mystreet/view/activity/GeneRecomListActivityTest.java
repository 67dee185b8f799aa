/*
 * Tests GeneRecomListActivity, which shows one tab per gene in tabStrip and one pager page of
 * products per gene, using answers put in the ServerRule. Most tests start it through the intent
 * that MyStreetNavigator.openGeneRecomList fires, so the navigator's extras are covered too. The
 * last two tests build the intent by hand to see how its extras turn into request keys. Page
 * contents are read by walking the user-visible fragment's view tree for TextView texts. Each
 * check waits on ServerRule.await, because the answers land after setup() has returned.
 */
package com.jd.lib.mystreet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.ServerRule;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;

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

/** Sample data: four genes (101 to 104), products for 101 and 102 only. */
@RunWith(RobolectricTestRunner.class)
public class GeneRecomListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule(true);

    private ActivityController<GeneRecomListActivity> controller;

    /** Started as a DNA tag starts it. */
    private GeneRecomListActivity start(long geneId) throws Exception {
        // Puts an empty product list under the bare recomWaresByGenes key before the activity
        // starts.
        server.put("recomWaresByGenes.json", "{\"code\":0,\"data\":[]}");
        MyStreetNavigator.openGeneRecomList(RuntimeEnvironment.getApplication(), geneId, false);
        // The shadow application records the intent the navigator fired instead of starting it,
        // and that intent is then used to build the activity by hand.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private GeneRecomListActivity start(Intent intent) {
        controller = Robolectric.buildActivity(GeneRecomListActivity.class, intent).setup();
        return controller.get();
    }

    /** Destroying the screen clears the gene and product caches, as leaving it does. */
    @After
    public void destroy() {
        // Every test calls start(), so controller is always set by the time this runs.
        controller.destroy();
    }

    /** The root view of the page showing. */
    private static View page(GeneRecomListActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Pager pages that are not showing have a false user-visible hint. Before any page has
            // a view, the loop ends with null, which pageShows guards against.
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Collects texts depth-first in child order, so the order of the list follows the order of the
     * views on screen. Views that are neither TextViews nor ViewGroups add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean pageShows(GeneRecomListActivity activity, String text) {
        View page = page(activity);
        return page != null && texts(page).contains(text);
    }

    @Test
    public void startedWithAGeneShowsTheGeneTabsAndThatGenesProducts() throws Exception {
        GeneRecomListActivity activity = start(102);
        ServerRule.await(() -> pageShows(activity, "手冲咖啡壶"));

        // The started gene comes first, the others keep their order.
        assertEquals(List.of("咖啡控", "文艺青年", "户外运动达人", "Geek"), texts(activity.tabStrip));
        // The started gene's tab is at index 0, and the pager opens on it.
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertTrue(texts(page(activity)).containsAll(List.of("每天一杯手冲", "咖啡豆 500g", "磨豆机")));
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        activity.titleLeftImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTabTapLoadsThatGeneAndAGeneWithoutProductsShowsTheTips() throws Exception {
        GeneRecomListActivity activity = start(102);
        ServerRule.await(() -> pageShows(activity, "手冲咖啡壶"));

        ((ViewGroup) activity.tabStrip.getChildAt(0)).getChildAt(1).performClick();
        ServerRule.await(() -> pageShows(activity, "布面精装诗集"));
        assertEquals(1, activity.viewPager.getCurrentItem());

        ((ViewGroup) activity.tabStrip.getChildAt(0)).getChildAt(2).performClick();
        ServerRule.await(() -> activity.viewPager.getCurrentItem() == 2 && page(activity) != null
                && page(activity).findViewById(R.id.loading_error_tips_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(activity).findViewById(R.id.bar).getVisibility());
    }

    @Test
    public void pullingUpAtAPagesEndMovesOnToTheNextGene() throws Exception {
        // Starting with 101 puts it first, so its neighbour at pager index 1 is gene 102, and that
        // page's coffee product is what the wait looks for.
        GeneRecomListActivity activity = start(101);
        ServerRule.await(() -> pageShows(activity, "布面精装诗集"));

        PullToRefreshListView list = page(activity).findViewById(R.id.pull_to_refresh_listview);
        // Pulling up at the end of the first page moves the pager to the next gene instead of
        // loading more products.
        assertTrue(list.doPullUpRefresh());
        ServerRule.await(() -> pageShows(activity, "手冲咖啡壶"));
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void aProductClickStartsTheProductDetail() throws Exception {
        GeneRecomListActivity activity = start(102);
        ServerRule.await(() -> pageShows(activity, "手冲咖啡壶"));

        // The second product slot of the first row holds sku 420002.
        page(activity).findViewById(R.id.recommend_ware_2).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail", detail.getAction());
        assertEquals("420002", detail.getStringExtra("csku"));
        assertEquals(420002L, detail.getLongExtra("id", 0));
    }

    @Test
    public void aFailedGeneListShowsTheErrorTipsAndRetryLoadsAgain() throws Exception {
        // A non-zero code for the gene list leaves no tabs and shows the activity-level error
        // tips.
        server.put("getGene.json", "{\"code\":1}");
        GeneRecomListActivity activity = start(102);
        ServerRule.await(() -> activity.errorTipsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(texts(activity.tabStrip).isEmpty());

        // an empty gene list shows the same tips
        server.put("getGene.json", "{\"code\":0,\"geneList\":[]}");
        activity.retryButton.performClick();
        ServerRule.await(() -> activity.progressBar.getVisibility() == View.GONE
                && activity.errorTipsLayout.getVisibility() == View.VISIBLE);

        // With null put under the bare key and an answer only under the geneId=102 key, the retry
        // succeeds only if its request carries the started gene's id.
        server.put("getGene.json", null);
        server.put("getGene@geneId=102.json", "{\"code\":0,\"geneList\":[{\"geneId\":101,\"geneText\":\"文艺青年\"},"
                + "{\"geneId\":102,\"geneText\":\"咖啡控\",\"geneDescription\":\"每天一杯手冲\"}]}");
        activity.retryButton.performClick();
        ServerRule.await(() -> pageShows(activity, "手冲咖啡壶"));
        assertEquals(View.GONE, activity.errorTipsLayout.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Even on retry, the started gene 102 is moved ahead of 101, the order the answer gives.
        assertEquals(List.of("咖啡控", "文艺青年"), texts(activity.tabStrip));
    }

    @Test
    public void theStartExtrasReachBothRequests() throws Exception {
        server.put("getGene.json", null);
        // The key's parameter order, geneId, feminine and then geneType, is the order in which the
        // start extras are expected to appear in the request.
        server.put("getGene@geneId=103&feminine=true&geneType=t.json",
                "{\"code\":0,\"geneList\":[{\"geneId\":103,\"geneText\":\"户外运动达人\"}]}");
        server.put("recomWaresByGenes@geneId=103&tabIndex=0&skus=s1&feminine=true&geneType=t.json",
                "{\"code\":0,\"data\":[{\"sku\":430001,\"wname\":\"登山杖\",\"jdPrice\":\"99.00\"}]}");
        // fromGeneId is passed as a string here, while the navigator path starts from a long id.
        // skus, feminine and geneType reach the product request key above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneRecomListActivity.class)
                .putExtra("fromGeneId", "103").putExtra("feminine", true)
                .putExtra("skus", "s1").putExtra("geneType", "t").putExtra("geneName", "户外");
        GeneRecomListActivity activity = start(intent);

        ServerRule.await(() -> pageShows(activity, "登山杖"));
        // The title comes from the geneName extra, not from the gene text in the answer.
        assertEquals("户外", activity.titleView.getText().toString());
        assertFalse(activity.errorTipsLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void startedWithoutExtrasLoadsTheGenesForNoGene() throws Exception {
        server.put("getGene.json", null);
        // With no extras the gene request uses geneId -1 and feminine false, and the page then
        // opens on the first gene in the answer.
        server.put("getGene@geneId=-1&feminine=false.json",
                "{\"code\":0,\"geneList\":[{\"geneId\":101,\"geneText\":\"文艺青年\"},{\"geneId\":102,\"geneText\":\"咖啡控\"}]}");
        GeneRecomListActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), GeneRecomListActivity.class));

        ServerRule.await(() -> pageShows(activity, "布面精装诗集"));
        assertEquals(List.of("文艺青年", "咖啡控"), texts(activity.tabStrip));
    }
}
