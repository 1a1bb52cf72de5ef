/*
 * Checks how UpdateUtils.checkUpdata reacts when the version it fetches is newer than the app's,
 * equal to it, or unreachable. A newer version must raise a dialog whose confirm button opens the
 * store page for the package. The other two cases must raise no dialog, and a toast only when
 * showToast is true. The check answers asynchronously, so checkAndSettle waits until the shared
 * OkGo client has no call left, then idles the main looper so the answer is handled before
 * anything is asserted.
 */
package com.priralio.siyobase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.priralio.checklist.TestSupport;
import com.priralio.stubs.ContentServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Dispatcher;

/** UpdateUtils.checkUpdata; the app is version 13. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;

    @Before
    public void setUp() {
        TestSupport.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void newerVersionIsOfferedAndConfirmOpensTheMarketPage() {
        UpdateUtils.checkUpdata(activity, "com.priralio.checklist", false);
        // The offer appears only after the fetched answer is handled, so the test polls for it
        // instead of asserting at once.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.4", shadowOf(offer).getTitle().toString());

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper before the started intent is read.
        TestSupport.idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.priralio.checklist", market.getDataString());
    }

    @Test
    public void sameVersionIsUpToDateSaidOnlyWhenAsked() throws IOException {
        // Serves a JSON whose versionCode 13 equals the app's own, from the temp folder on a free
        // port. The file is placed where the check is expected to fetch it.
        File json = new File(folder.getRoot(), "json/checklist/update.json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), "{\"versionCode\":13,\"versionName\":\"1.3\",\"content\":\"\"}"
                .getBytes(StandardCharsets.UTF_8));
        ContentServer server = ContentServer.start(0, folder.getRoot().toPath());
        try {
            BaseNetUtils.BASE_URL = "http://127.0.0.1:" + server.port();
            checkAndSettle(false);
            // The same answer is checked twice: with showToast false no toast may appear, and with
            // true the up-to-date text must.
            assertNull(ShadowToast.getTextOfLatestToast());
            checkAndSettle(true);
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedCheckIsSaidOnlyWhenAsked() throws IOException {
        // The reserved port is closed again before the check runs, so the request fails to connect
        // and the error path is taken.
        try (ServerSocket free = new ServerSocket(0)) {
            BaseNetUtils.BASE_URL = "http://127.0.0.1:" + free.getLocalPort();
        }
        checkAndSettle(false);
        assertNull(ShadowToast.getTextOfLatestToast());
        checkAndSettle(true);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Checks, then runs the main looper until the request has ended and its answer is handled. */
    private void checkAndSettle(boolean showToast) {
        UpdateUtils.checkUpdata(activity, "com.priralio.checklist", showToast);
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // A call moves from queued to running, so both counts are summed; the sum reaches zero
        // only after the call's callback has returned.
        TestSupport.waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        TestSupport.idle();
    }
}
