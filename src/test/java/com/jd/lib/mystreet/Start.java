/*
 * Runs as a one-test JUnit class, from main() or from a runner, so that Robolectric can build the
 * manifest's launcher activity. The single test starts a local RecommendServer first and points
 * three host properties at its port. It then builds whatever activity the launch intent names,
 * walks the decor view to print its visible texts, and draws the same view into a PNG. The
 * properties are set before the activity is built, and the server is stopped only after the
 * screenshot is written.
 */
package com.jd.lib.mystreet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jingdong.stub.server.RecommendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the program under Robolectric, its Android host here: the recommendation server stand-in
 * with the sample data in stubs/data, then the manifest's launcher activity, and prints the texts
 * that the screen holds, with a screenshot in target/start.png. Not a test (surefire does not pick it up): run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // Exits with 0 when the run succeeded and 1 otherwise, so a shell can tell the outcome.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        RecommendServer server = new RecommendServer(new File("stubs/data"));
        String host = "127.0.0.1:" + server.start();
        // Set before the activity is built, so any read of these properties during its setup sees
        // the local server.
        System.setProperty("personal_host", host);
        System.setProperty("api_host", host);
        System.setProperty("ngw_host", host);

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("== " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode is what makes
        // draw() render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    private static void print(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint instead; if both are empty, nothing is printed.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the view tree depth
            // first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
