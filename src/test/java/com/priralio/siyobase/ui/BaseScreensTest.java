/*
 * Starts base-library screens with Robolectric, passing the intent extras they read, and checks
 * what they show or start. It covers the about screen's footer and agreement links for a known and
 * an unknown package, and the image viewer with a real file, a missing file and no path. It also
 * covers the recommended-apps fragment's rows with and without an app that can open a market page.
 * The private helpers at the end build each screen. startedPage waits for the agreement screen
 * that the about screen starts after a delay and returns its url extra.
 */
package com.priralio.siyobase.ui;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.priralio.checklist.TestSupport;
import com.priralio.siyobase.R;
import com.priralio.siyobase.ui.activity.AboutActivity;
import com.priralio.siyobase.ui.activity.CommonWebViewActivity;
import com.priralio.siyobase.ui.activity.ImageScanActivity;
import com.priralio.siyobase.ui.fragment.RecomentAppFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Base-library screens started by their intent. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
    /**
     * A new directory for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void aboutShowsThePackagesFooterAndOpensAgreements() {
        AboutActivity about = startAbout("com.priralio.checklist");
        TextView footer = about.findViewById(R.id.tv_bottom);
        // For the known package the footer ends with its filing line.
        assertTrue(footer.getText().toString().endsWith("\n备案号 陕ICP备0000000000号-3A"));

        about.findViewById(R.id.rl_private).performClick();
        // The agreement address is known only after a look-up, so startedPage waits for the start.
        assertEquals("http://127.0.0.1:8099/pages/privacy-policy.html", startedPage(about));
    }

    @Test
    public void unknownPackageGetsTheBareFooterAndThisAppsAgreements() {
        AboutActivity about = startAbout("com.example.unknown");
        TextView footer = about.findViewById(R.id.tv_bottom);
        // An unknown package gets the footer with the filing label and nothing after it.
        assertEquals("示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 ", footer.getText().toString());

        about.findViewById(R.id.rl_user_agreement).performClick();
        // An unknown package still opens this app's user agreement.
        assertEquals("http://127.0.0.1:8099/pages/user-agreement.html", startedPage(about));
    }

    @Test
    public void imageScanShowsTheLocalImage() throws Exception {
        File image = folder.newFile("habits.png");
        // Copies a real PNG so decoding succeeds; the source path is relative to the directory the
        // tests run in.
        Files.copy(Paths.get("stubs/content/icons/habits.png"), image.toPath(), REPLACE_EXISTING);
        ImageView view = startImageScan(image.getPath());

        // Loading is asynchronous, so the test waits until a drawable is set.
        TestSupport.waitFor(() -> view.getDrawable() != null);
    }

    @Test
    public void missingImagePathLoadsNothing() {
        // null leaves the "path" extra out; the second path names a file that was never created.
        for (String path : new String[] {null, new File(folder.getRoot(), "gone.png").getPath()}) {
            ImageView view = startImageScan(path);
            // Gives any load that was started time to finish before checking that nothing was set.
            TestSupport.idleFor(500);
            assertNull(view.getDrawable());
            // No Glide target tag on the view means no load was ever started on it.
            assertNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        }
    }

    @Test
    public void recommendedAppRowsOpenMarketPagesAndReport() {
        FragmentActivity host = hostRecommendedApps();
        // The three arrays line up by index: row, package suffix and expected analytics event.
        int[] rows = {R.id.ll_run, R.id.ll_read, R.id.ll_checklist, R.id.ll_bill};
        String[] names = {"sport", "read", "checklist", "bill"};
        String[] events = {"market_run", "market_read", "market_checklist", "market_bill"};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            Intent market = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.priralio." + names[i], market.getDataString());
            String event = "event: " + events[i];
            // Each click must also log its event under that tag.
            assertTrue(event, ShadowLog.getLogsForTag("Umeng").stream().anyMatch(l -> event.equals(l.msg)));
        }
    }

    @Test
    public void withoutAMarketAppARowSaysSo() {
        FragmentActivity host = hostRecommendedApps();
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market intent fails and the row shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        host.findViewById(R.id.ll_read).performClick();
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
    }

    private static AboutActivity startAbout(String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("packageName", packageName);
        // setup() takes the activity through create, start and resume, so its views are ready.
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    /** The address the agreement screen started by the about screen is given. */
    private static String startedPage(AboutActivity about) {
        // peek does not use up the intent, so the next line can still take it.
        TestSupport.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }

    private static ImageView startImageScan(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageScanActivity.class);
        if (path != null) {
            intent.putExtra("path", path);
        }
        return Robolectric.buildActivity(ImageScanActivity.class, intent).setup().get()
                .findViewById(R.id.ivImage);
    }

    private static FragmentActivity hostRecommendedApps() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its rows can be found right after this call.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RecomentAppFragment()).commitNow();
        return host;
    }
}
