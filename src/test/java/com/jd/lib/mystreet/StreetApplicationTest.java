/*
 * Checks that the Application Robolectric creates from the manifest is a StreetApplication, and
 * that JdSdk's singleton holds that very instance after startup.
 */
package com.jd.lib.mystreet;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jingdong.jdsdk.JdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreetApplicationTest {

    @Test
    public void manifestStartsStreetApplicationWhichSetsUpTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StreetApplication);
        assertSame(app, JdSdk.getInstance().getApplication());
    }
}
