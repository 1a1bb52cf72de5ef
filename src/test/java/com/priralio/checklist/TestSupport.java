package com.priralio.checklist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.checklist.ui.MainActivity;
import com.priralio.checklist.ui.start.SplashActivity;
import com.priralio.siyobase.R;
import com.priralio.siyobase.utils.BaseNetUtils;
import com.priralio.stubs.ContentServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the tests: the content-server replacement on 127.0.0.1:8099 (the port its
 * category entries name), the main looper, and the app's start as a user goes through it.
 */
public final class TestSupport {
    private static final int PORT = Integer.getInteger("content.port", ContentServer.DEFAULT_PORT);
    public static final String SERVER = "http://127.0.0.1:" + PORT;
    private static ContentServer server;

    private TestSupport() {
    }

    /**
     * Serves stubs/content, points the app at it and clears what an earlier test stored through
     * SPStaticUtils, whose instance outlives one test's application.
     */
    public static void setUp() {
        if (server == null) {
            try {
                server = ContentServer.start(PORT, Paths.get("stubs/content"));
            } catch (BindException e) {
                // Another Robolectric sandbox of this run already serves the same files.
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        BaseNetUtils.BASE_URL = SERVER;
        SPStaticUtils.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds, as answers from the network arrive.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /**
     * Launches the launcher activity, accepts the privacy dialog and opens the main screen it
     * starts.
     */
    public static ActivityController<MainActivity> startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.bt_right).performClick();
        idleFor(300);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
