/*
 * Checks LikeMoreActivity, which shows a top product above a list of recommended products for one
 * sku, using answers put in the ServerRule. The sample answer is read from a JSON file under
 * stubs/data and put only under the key for sku 600000, so a request for any other sku finds no
 * answer. Tests cover the loaded screen and its product clicks, the error tips with their retry,
 * and a start with no extras.
 */
package com.jd.lib.mystreet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class LikeMoreActivityTest {

    /**
     * The intent action the host's product detail is opened with, both by the top product and by
     * list items.
     */
    private static final String DETAIL = "com.jingdong.host.DeeplinkProductDetailHelper.startProductDetail";

    @Rule
    public ServerRule server = new ServerRule(false);

    private final Application app = RuntimeEnvironment.getApplication();

    /** The sample answer (a top product and six recommended products), given only for sku 600000. */
    private void answerSku600000() throws Exception {
        server.put("getRecWaresBySkus@skus=600000.json",
                new String(Files.readAllBytes(Paths.get("stubs/data/getRecWaresBySkus.json")), StandardCharsets.UTF_8));
    }

    private LikeMoreActivity start(Intent intent) {
        return Robolectric.buildActivity(LikeMoreActivity.class, intent).setup().get();
    }

    private static Intent likeMore(Application app) {
        // sku selects the answer, expid is expected to be passed on to the top product's detail
        // intent, and title is shown in the title bar.
        return new Intent(app, LikeMoreActivity.class).putExtra("sku", "600000").putExtra("expid", "exp-7")
                .putExtra("title", "看了又看");
    }

    @Test
    public void showsTopProductAndListAndProductClicksOpenDetail() throws Exception {
        answerSku600000();
        LikeMoreActivity activity = start(likeMore(app));
        ServerRule.await(() -> activity.adapter != null
                && activity.productDetailLayout.getVisibility() == View.VISIBLE);

        assertEquals("看了又看", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.product_list_loading_pb).getVisibility());
        assertEquals("降噪耳机", activity.productName.getText().toString());
        assertEquals("¥899.00", activity.productPrice.getText().toString());
        // top product, tip and container headers above three rows of two products
        assertEquals(3, activity.similarList.getHeaderViewsCount());
        // The six recommended products sit two to a row, and 6 / 2 gives 3 adapter rows under the
        // three headers.
        assertEquals(3, activity.adapter.getCount());
        // A null convertView makes the adapter build a new row view, which lets the row be
        // inspected without scrolling.
        View lastRow = activity.adapter.getView(2, null, activity.similarList);
        assertEquals("桌面支架", ((TextView) lastRow.findViewById(R.id.recom_good_title2)).getText().toString());
        assertEquals("450条评价，好评率99%", ((TextView) lastRow.findViewById(R.id.recom_commonts_count)).getText().toString());

        activity.productDetailLayout.performClick();
        Intent top = shadowOf(app).getNextStartedActivity();
        assertEquals(DETAIL, top.getAction());
        assertEquals("600000", top.getStringExtra("csku"));
        assertEquals("exp-7", top.getStringExtra("expid"));

        // The second slot of row 0 is the second recommended product, sku 600002.
        activity.adapter.getView(0, null, activity.similarList).findViewById(R.id.recom_ware_2).performClick();
        Intent item = shadowOf(app).getNextStartedActivity();
        assertEquals(DETAIL, item.getAction());
        assertEquals("600002", item.getStringExtra("csku"));
        assertEquals(600002L, item.getLongExtra("id", 0));

        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorAnswerShowsTipsAndRetryLoadsAgain() throws Exception {
        // The code is given here as a string, and it still counts as an error answer.
        server.put("getRecWaresBySkus@skus=600000.json", "{\"code\":\"1\"}");
        LikeMoreActivity activity = start(likeMore(app));
        View tips = activity.findViewById(R.id.loading_error_tips_layout);
        ServerRule.await(() -> tips.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.product_list_loading_pb).getVisibility());
        assertNull(activity.adapter);

        answerSku600000();
        activity.findViewById(R.id.loading_error_but).performClick();
        // The tips hide as soon as retry is tapped, before the new answer has come back.
        assertEquals(View.GONE, tips.getVisibility());
        ServerRule.await(() -> activity.adapter != null);
        assertEquals(3, activity.adapter.getCount());
        assertEquals(View.GONE, tips.getVisibility());
        // dataLoaded is set once a successful answer has filled the adapter.
        assertTrue(activity.dataLoaded);
    }

    @Test
    public void intentWithoutExtrasDoesNotCrash() throws Exception {
        answerSku600000();
        LikeMoreActivity activity = start(new Intent(app, LikeMoreActivity.class));
        // no sku is asked for, so the server has no answer and the error tips show
        View tips = activity.findViewById(R.id.loading_error_tips_layout);
        ServerRule.await(() -> tips.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
        // Without a title extra the title bar falls back to its default text.
        assertEquals("猜你喜欢", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }
}
