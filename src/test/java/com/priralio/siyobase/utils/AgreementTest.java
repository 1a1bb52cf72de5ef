/*
 * Checks which agreement page CommonWebViewActivity loads after CommUtils.startPrivateActivity is
 * called with a package name and a flag. Each test starts from a bare caller activity and reads
 * the result through loadedPage. loadedPage waits for the intent the caller started, builds the
 * page screen from that intent and returns the last URL its web view loaded. The second test
 * expects fixed fallback pages in two cases: for an unknown package, and when BASE_URL points at a
 * closed port.
 */
package com.priralio.siyobase.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.priralio.checklist.TestSupport;
import com.priralio.siyobase.R;
import com.priralio.siyobase.ui.activity.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

/** Agreements through CommUtils.startPrivateActivity and CommonWebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private Activity caller;

    @Before
    public void setUp() {
        TestSupport.setUp();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void privacyPolicyNamedByTheServerIsLoaded() {
        CommUtils.startPrivateActivity(caller, "com.priralio.checklist", true);

        assertEquals("http://127.0.0.1:8099/pages/privacy-policy.html", loadedPage());
    }

    @Test
    public void withoutAnAddressTheFixedPagesAreLoaded() throws IOException {
        CommUtils.startPrivateActivity(caller, "com.example.unknown", false);
        assertEquals("http://www.sample-apps.example/private/vivo_user_book.html", loadedPage());

        try (ServerSocket free = new ServerSocket(0)) {
            BaseNetUtils.BASE_URL = "http://127.0.0.1:" + free.getLocalPort();
        }
        CommUtils.startPrivateActivity(caller, "com.priralio.checklist", true);
        assertEquals("http://www.sample-apps.example/private/vivo_private_book.html", loadedPage());
    }

    /** Opens the page screen the caller started, as the system would, and returns what it loads. */
    private String loadedPage() {
        // Starting the screen may happen after asynchronous work, so the test waits first.
        // getNextStartedActivity then consumes the intent, so the second call in a test sees the
        // next start rather than the first one again.
        TestSupport.waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview_main);
        return shadowOf(web).getLastLoadedUrl();
    }
}
