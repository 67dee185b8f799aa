/*
 * Robolectric tests for the two-page MyStreetAct screen, where page 0 is the shopping DNA page and
 * page 1 is the street page it opens on. Each test starts the activity through an
 * ActivityController kept in a field, waits with ServerRule.await until the stubbed gene answer
 * has filled the tags, flips pages with setCurrentPage and reads views inside the
 * MyShoppingDnaFragment's own view. Clicks are checked through the intents Robolectric records for
 * the application. A test may override the stubbed getGene.json answer with server.put before
 * starting, and the @After method destroys whichever controller the test left in the field.
 */
package com.jd.lib.mystreet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.ServerRule;
import com.jd.lib.mystreet.view.MyShoppingDnaFragment;
import com.jingdong.common.utils.PersonalInfoManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MyStreetActTest {

    /**
     * TAGS and DOTS are parallel arrays: index i holds the i-th gene tag and its red dot, so one
     * loop index checks a tag against its own dot.
     */
    private static final int[] TAGS = {R.id.dna1, R.id.dna2, R.id.dna3, R.id.dna4, R.id.dna5, R.id.dna6, R.id.dna7, R.id.dna8};
    private static final int[] DOTS = {R.id.red_dot1, R.id.red_dot2, R.id.red_dot3, R.id.red_dot4, R.id.red_dot5, R.id.red_dot6, R.id.red_dot7, R.id.red_dot8};

    @Rule
    public ServerRule server = new ServerRule(true);

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MyStreetAct> controller;

    @After
    public void destroy() {
        // The controller stays null when a test fails before start, so there is nothing to tear
        // down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the screen as MainActivity's centre button does: no extras. */
    private MyStreetAct start(Intent intent) {
        // setup() drives the activity through create, start and resume, and the controller is kept
        // so tests and the @After method can replay or end its lifecycle.
        controller = Robolectric.buildActivity(MyStreetAct.class, intent).setup();
        return controller.get();
    }

    private MyStreetAct start() {
        return start(new Intent(app, MyStreetAct.class));
    }

    /** The DNA page's views; the street page uses some of the same ids. */
    private static View dnaPage(MyStreetAct act) {
        // Every fragment is searched because the street page reuses ids, and a plain findViewById
        // on the activity could hit the wrong page; no DNA fragment is a test failure.
        for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyShoppingDnaFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no DNA page");
    }

    private static View dna(MyStreetAct act, int id) {
        return dnaPage(act).findViewById(id);
    }

    private static void awaitGenes(MyStreetAct act) throws Exception {
        // The first tag stays INVISIBLE until genes arrive, as the failed-load test shows, so its
        // turning VISIBLE marks a finished load.
        ServerRule.await(() -> dna(act, R.id.dna1).getVisibility() == View.VISIBLE);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        // Runs the main looper's pending tasks, such as posted view updates and animation frames,
        // which do not run on their own in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dnaPageShowsTheGenesTheNewOnesRedDotTheAvatarAndTheTitle() throws Exception {
        MyStreetAct act = start();
        awaitGenes(act);
        // The screen starts on the street page, so each DNA check first flips to page 0.
        act.setCurrentPage(0);

        assertEquals("我的购物基因", text(act.findViewById(R.id.title)));
        // the four genes on the first four tags, their text broken for the circle
        assertEquals("文艺\n青年", text(dna(act, R.id.dna1)));
        assertEquals("咖啡控", text(dna(act, R.id.dna2)));
        assertEquals("户外\n运…", text(dna(act, R.id.dna3)));
        assertEquals("Geek", text(dna(act, R.id.dna4)));
        // Tags five to eight have no gene and are INVISIBLE rather than GONE.
        for (int i = 4; i < 8; i++) {
            assertEquals(View.INVISIBLE, dna(act, TAGS[i]).getVisibility());
        }
        // only gene 102 is new
        for (int i = 0; i < 8; i++) {
            // Index 1 is the second tag, dna2, which carries gene 102, the only new gene in the
            // stub.
            assertEquals("red dot " + (i + 1), i == 1 ? View.VISIBLE : View.GONE, dna(act, DOTS[i]).getVisibility());
        }
        assertEquals(PersonalInfoManager.getInstance().getAvatarUrl(),
                dna(act, R.id.avatar).getTag(com.jingdong.common.R.id.image_last_url));
        assertEquals(View.GONE, dna(act, R.id.bar).getVisibility());
        assertEquals(View.GONE, dna(act, R.id.loading_error_tips_layout).getVisibility());
    }

    @Test
    public void aTagOpensItsGenesListAndClearsItsRedDot() throws Exception {
        MyStreetAct act = start();
        awaitGenes(act);
        act.setCurrentPage(0);

        dna(act, R.id.dna2).performClick();
        // getNextStartedActivity removes the intent it returns, so the later calls see only
        // intents started after this one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneRecomListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("fromGeneId"));
        // Each default passed to getBooleanExtra is the opposite of the expected value, so a
        // missing "feminine" extra fails the test.
        assertFalse(intent.getBooleanExtra("feminine", true));
        assertEquals(View.GONE, dna(act, R.id.red_dot2).getVisibility());

        dna(act, R.id.dna1).performClick();
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals("101", intent.getStringExtra("fromGeneId"));
        assertTrue(intent.getBooleanExtra("feminine", false));

        // a tag without a gene opens nothing
        dna(act, R.id.dna6).performClick();
        // Null here means the empty tag started nothing, since the two earlier intents were
        // already taken.
        assertNull(shadowOf(app).getNextStartedActivity());

        // back from the gene list, the tags are still shown (once the flip's reload has put the
        // server's red dot back, no answer is pending that would show them again)
        ServerRule.await(() -> dna(act, R.id.red_dot2).getVisibility() == View.VISIBLE);
        // Replays the lifecycle of leaving for the gene list and coming back.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(View.VISIBLE, dna(act, R.id.dna1).getVisibility());
        assertEquals("咖啡控", text(dna(act, R.id.dna2)));
    }

    @Test
    public void flippingSetsTheTitleAndTheShareButton() throws Exception {
        MyStreetAct act = start();
        TextView title = act.findViewById(R.id.title);
        TextView share = act.findViewById(R.id.tvShare);
        // it starts on the street page
        assertEquals("我的街", text(title));
        assertEquals(View.GONE, share.getVisibility());
        awaitGenes(act);

        act.setCurrentPage(0);
        assertEquals("我的购物基因", text(title));
        assertEquals(View.VISIBLE, share.getVisibility());

        // taken off the screen and put back, the share button twinkles again once shown
        ViewGroup bar = (ViewGroup) share.getParent();
        // Detaching and re-adding the view makes it attach to the window again, which is what
        // restarts the twinkle.
        bar.removeView(share);
        bar.addView(share);
        share.setVisibility(View.VISIBLE);
        int color = share.getCurrentTextColor();
        // Letting the main looper run advances the animation, so the text colour must differ from
        // the one read before.
        idle();
        assertNotEquals(color, share.getCurrentTextColor());

        // the DNA page's bottom arrow flips to the street page
        dna(act, R.id.bottomLL).performClick();
        assertEquals("我的街", text(title));
        assertEquals(View.GONE, share.getVisibility());

        act.findViewById(R.id.title_left_img).performClick();
        assertTrue(act.isFinishing());

        // started on the DNA page, as the host asks with isGoToGene, it shows that page's title
        controller.pause().stop().destroy();
        assertEquals("我的购物基因", text(start(new Intent(app, MyStreetAct.class).putExtra("isGoToGene", true)).findViewById(R.id.title)));
    }

    @Test
    public void theShareButtonStaysHiddenWhenTheAnswerDoesNotAllowSharing() throws Exception {
        // The answer forbids sharing and has a single gene, which is still enough for awaitGenes.
        server.put("getGene.json", "{\"code\":0,\"showShareBtn\":false,\"geneList\":[{\"geneId\":7,\"geneText\":\"茶\"}]}");
        // The "title" extra sets the street page title, which comes back when flipping to page 1.
        MyStreetAct act = start(new Intent(app, MyStreetAct.class).putExtra("title", "逛逛"));
        TextView title = act.findViewById(R.id.title);
        assertEquals("逛逛", text(title));
        awaitGenes(act);

        act.setCurrentPage(0);
        assertEquals("我的购物基因", text(title));
        assertEquals(View.GONE, act.findViewById(R.id.tvShare).getVisibility());
        act.setCurrentPage(1);
        assertEquals("逛逛", text(title));
    }

    @Test
    public void shareOpensTheShareDialogWithTheDnasShareInfo() throws Exception {
        MyStreetAct act = start();
        awaitGenes(act);
        act.setCurrentPage(0);

        act.findViewById(R.id.tvShare).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jingdong.host.ShareUtil.showShareDialog", intent.getAction());
        assertEquals("我的购物基因", intent.getStringExtra("title"));
        assertEquals("看看你的购物基因里藏着什么", intent.getStringExtra("content"));
        // These values come from the stubbed gene answer's share info.
        assertEquals("https://page.example/dna/share?id=stub&sourcetype=mystreetshare", intent.getStringExtra("url"));
        assertEquals("https://img.example/share/dna.jpg", intent.getStringExtra("image"));
    }

    @Test
    public void aFailedLoadShowsTheErrorTipsAndRetryLoadsAgain() throws Exception {
        // A null stub makes the gene load fail, which shows the error tips.
        server.put("getGene.json", null);
        MyStreetAct act = start();
        ServerRule.await(() -> dna(act, R.id.loading_error_tips_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, dna(act, R.id.dna1).getVisibility());
        assertEquals(View.GONE, dna(act, R.id.bar).getVisibility());

        // Restores the normal answer from the stub file, whose path is relative to the test's
        // working directory.
        server.put("getGene.json", new String(Files.readAllBytes(Paths.get("stubs/data/getGene.json")), StandardCharsets.UTF_8));
        dna(act, R.id.loading_error_but).performClick();
        // Idling runs the retry click's immediate update, so the tips are already hidden before
        // the new answer arrives.
        idle();
        assertEquals(View.GONE, dna(act, R.id.loading_error_tips_layout).getVisibility());
        awaitGenes(act);
        assertEquals("咖啡控", text(dna(act, R.id.dna2)));
        // Checked again after the answer, so a successful reload must leave the tips hidden.
        assertEquals(View.GONE, dna(act, R.id.loading_error_tips_layout).getVisibility());
    }
}
