package com.jd.lib.mystreet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jingdong.stub.server.RecommendServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Starts the recommendation server stand-in on a free port of this machine and points the hosts at it. */
public class ServerRule extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    private final boolean sampleData;
    private RecommendServer server;

    /** @param sampleData start with a copy of stubs/data */
    public ServerRule(boolean sampleData) {
        this.sampleData = sampleData;
    }

    @Override
    protected void before() throws Throwable {
        // The folder is not registered as a rule itself, so it is created here and deleted in
        // after().
        folder.create();
        if (sampleData) {
            // stubs/data must exist under the test's working directory, or listFiles returns null
            // and the loop fails.
            for (File file : new File("stubs/data").listFiles()) {
                Files.copy(file.toPath(), new File(folder.getRoot(), file.getName()).toPath());
            }
        }
        server = new RecommendServer(folder.getRoot());
        // The value start() returns is used as the port. All three hosts point at this one server.
        String host = "127.0.0.1:" + server.start();
        // System properties outlive the test, and each before() overwrites them.
        System.setProperty("personal_host", host);
        System.setProperty("api_host", host);
        System.setProperty("ngw_host", host);
    }

    @Override
    protected void after() {
        server.stop();
        folder.delete();
    }

    /** Writes (or, with null, removes) the answer file of the data folder, e.g. "getGene.json". */
    public void put(String fileName, String json) throws IOException {
        File file = new File(folder.getRoot(), fileName);
        // Null deletes the file so the server has no answer for that name. A missing file is not
        // an error.
        if (json == null) {
            Files.deleteIfExists(file.toPath());
        } else {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 1000 rounds, each sleeping at least 10 ms, give the 10 s in the message. idle() runs
        // posted main-thread work before each check.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 10 s");
    }
}
