/*
 * Drives MainActivity through Robolectric and checks what its fields and buttons do: which typed
 * values come back after the activity is destroyed and built again, how the clear button empties
 * the shared preferences, how the setting button steps through the hosts in the personal_host
 * system property, and which screen each button starts with which extras. Each test builds the
 * activity through start(), which first destroys any earlier instance, so a second start() acts as
 * a restart that can only see what the first instance stored.
 */
package com.jd.lib.mystreet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jingdong.jdsdk.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Destroys the last activity and removes personal_host so neither carries over into the
        // next test; this relies on each test having called start() at least once, since
        // controller starts out null.
        controller.pause().stop().destroy();
        System.clearProperty("personal_host");
    }

    private MainActivity start() {
        // Only one activity lives at a time: the earlier one is paused, stopped and destroyed
        // before the next is built, so the new one sees only what the old one left stored.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // setup() takes the new activity through create, start and resume, so its views exist and
        // are filled by the time it is returned.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * EditText is a TextView, so this reads the input fields as well as plain labels.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(MainActivity activity, String account, String password, String sku) {
        ((EditText) activity.findViewById(R.id.lib_ms_main_account)).setText(account);
        ((EditText) activity.findViewById(R.id.lib_ms_main_password)).setText(password);
        ((EditText) activity.findViewById(R.id.lib_ms_main_sku)).setText(sku);
    }

    @Test
    public void typedValuesSurviveARestartThePasswordOnlyWhenRemembered() {
        MainActivity activity = start();
        type(activity, "alice", "secret", "100001");
        ((CheckBox) activity.findViewById(R.id.lib_ms_main_rememberPwd)).setChecked(true);
        // With remember-password ticked, the three clicks below come before the restart after
        // which all three typed values must reappear.
        activity.findViewById(R.id.lib_ms_main_login).performClick();
        activity.findViewById(R.id.lib_ms_main_center).performClick();
        activity.findViewById(R.id.lib_ms_main_success).performClick();

        activity = start();
        assertEquals("alice", text(activity, R.id.lib_ms_main_account));
        assertEquals("secret", text(activity, R.id.lib_ms_main_password));
        assertEquals("100001", text(activity, R.id.lib_ms_main_sku));

        ((CheckBox) activity.findViewById(R.id.lib_ms_main_rememberPwd)).setChecked(false);
        // With the box unticked, one click on the center button before the restart is expected to
        // keep the account but drop the stored password.
        activity.findViewById(R.id.lib_ms_main_center).performClick();
        activity = start();
        assertEquals("alice", text(activity, R.id.lib_ms_main_account));
        assertEquals("", text(activity, R.id.lib_ms_main_password));

        // The account and sku fields each have a clear button that empties only that field.
        activity.findViewById(R.id.lib_ms_main_account_clear).performClick();
        activity.findViewById(R.id.lib_ms_main_sku_clear).performClick();
        assertEquals("", text(activity, R.id.lib_ms_main_account));
        assertEquals("", text(activity, R.id.lib_ms_main_sku));
    }

    @Test
    public void clearEmptiesThePreferencesAndSaysSo() {
        // Stores an account before the activity starts, so the clear button has something to
        // remove.
        SharedPreferencesUtil.putString("lib_ec_main_account", "alice");
        MainActivity activity = start();
        activity.findViewById(R.id.lib_ms_main_clearSP).performClick();
        assertTrue(SharedPreferencesUtil.getSharedPreferences().getAll().isEmpty());
        // Runs the work queued on the main looper so the toast posted by the click exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.lic_ms_main_clearSuccess), ShadowToast.getTextOfLatestToast());
        // A fresh activity after clearing has nothing to read back, so the account field starts
        // empty.
        assertEquals("", text(start(), R.id.lib_ms_main_account));
    }

    @Test
    public void settingMovesToTheNextHostAndWrapsRound() {
        // Two hosts, comma-separated. The test expects the screen to start on the 8002 host, move
        // to 8001 after one click and come back to the starting text after the second.
        System.setProperty("personal_host", "127.0.0.1:8001,127.0.0.1:8002");
        MainActivity activity = start();
        String first = text(activity, R.id.lib_ms_main_show);
        activity.findViewById(R.id.lib_ms_main_setting).performClick();
        String second = text(activity, R.id.lib_ms_main_show);
        activity.findViewById(R.id.lib_ms_main_setting).performClick();

        // The shown text is the assertion message, so a failure prints what was on screen.
        assertTrue(first, first.contains("127.0.0.1:8002"));
        assertTrue(second, second.contains("127.0.0.1:8001"));
        assertEquals(first, text(activity, R.id.lib_ms_main_show));
    }

    @Test
    public void eachButtonStartsItsScreenAndAnEmptySkuStartsNothing() {
        MainActivity activity = start();
        type(activity, "", "", "");
        activity.findViewById(R.id.lib_ms_main_success).performClick();
        activity.findViewById(R.id.lib_ms_main_detail).performClick();
        // getNextStartedActivity removes the intent it returns; null after both clicks means
        // neither the similar list nor the detail screen was started with an empty sku.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入sku", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.lib_ms_main_center).performClick();
        // The center and unite buttons start their screens with no sku typed.
        assertEquals(MyStreetAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.lib_ms_main_unite).performClick();
        Intent gene = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneRecomListActivity.class.getName(), gene.getComponent().getClassName());
        assertFalse(gene.hasExtra("fromGeneId"));

        type(activity, "", "", "100001");
        activity.findViewById(R.id.lib_ms_main_success).performClick();
        Intent similar = shadowOf(app).getNextStartedActivity();
        assertEquals(SimilarRecomListActivity.class.getName(), similar.getComponent().getClassName());
        // The two screens take the sku under different extra keys: sku_id for the similar list,
        // sku for the detail screen.
        assertEquals("100001", similar.getStringExtra("sku_id"));
        activity.findViewById(R.id.lib_ms_main_detail).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(RecommendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100001", detail.getStringExtra("sku"));
    }
}
