/*
 * Checks the article web screen: that a tapped article loads its link and takes the page title as
 * its header, that back steps through history before closing, and which links the WebViewClient
 * loads in place. The Robolectric WebView shadow stands in for a browser, so the tests read the
 * last loaded URL, push history entries and call the client and chrome client callbacks directly.
 * open() builds the screen for one stub page, and request() wraps a URL as a main-frame GET.
 */
package com.priralio.checklist.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.MainActivity;
import com.priralio.checklist.ui.activity.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Serves as the URL the screen loads and as the history entries pushed onto the shadow.
     */
    private static final String PAGE = TestSupport.SERVER + "/pages/time.html";

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void articleOpensItsPageAndTakesThePageTitle() {
        MainActivity main = TestSupport.startApp().get();
        RecyclerView list = KnowledgeBaseTest.openKnowledgeTab(main).findViewById(R.id.rvList);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Row 1 of the first category is the evening-review article, whose link the web screen
        // should load.
        KnowledgeBaseTest.row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview_main);
        assertEquals(TestSupport.SERVER + "/pages/methods.html#evening-review",
                shadowOf(view).getLastLoadedUrl());
        // The shadow fetches no pages, so the test fires onReceivedTitle itself, as a loaded page
        // would.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "每晚花五分钟排好明天");
        assertEquals("每晚花五分钟排好明天", ((TextView) web.findViewById(R.id.iv_title)).getText().toString());
    }

    @Test
    public void backStepsBackThroughPagesThenCloses() {
        WebviewActivity web = open();
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.webview_main));
        // Two entries let the first back press go back once; then the shadow sits at its first
        // entry, so the next back press finishes the screen.
        view.pushEntryToHistory(PAGE);
        view.pushEntryToHistory(PAGE + "#estimate");
        // A page without a title leaves the header as it was.
        view.getWebChromeClient().onReceivedTitle(null, "时间管理");
        // An empty title must be ignored, so the header keeps 时间管理.
        view.getWebChromeClient().onReceivedTitle(null, "");
        assertEquals("时间管理", ((TextView) web.findViewById(R.id.iv_title)).getText().toString());

        web.onBackPressed();
        assertEquals(1, view.getGoBackInvocations());
        assertFalse(web.isFinishing());

        web.onBackPressed();
        assertEquals(1, view.getGoBackInvocations());
        assertTrue(web.isFinishing());

        // The back icon closes the screen even with pages to go back to.
        WebviewActivity other = open();
        // Even with history to go back through, the header's back icon finishes the screen.
        shadowOf((WebView) other.findViewById(R.id.webview_main)).setCanGoBack(true);
        other.findViewById(R.id.iv_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void onlyWebAndFileLinksLoadInPlace() {
        WebviewActivity web = open();
        WebView view = web.findViewById(R.id.webview_main);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // http, https and file URLs return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(view, request(PAGE + "#breaks")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://example.com/a")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("file:///android_asset/a.html")));

        // Any other scheme is swallowed: nothing loads, nothing starts.
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://scan#Intent;end")));
        // True with no started activity and no finish means the link is simply dropped.
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());

        // The one external scheme goes to another app in a new task and closes the page.
        assertTrue(client.shouldOverrideUrlLoading(view, request("wtloginmqq://ptlogin/qlogin")));
        // The started intent is ACTION_VIEW on the same URI, with FLAG_ACTIVITY_NEW_TASK set.
        Intent external = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("wtloginmqq://ptlogin/qlogin", external.getDataString());
        assertTrue((external.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(web.isFinishing());

        // Without an app for that scheme the page closes all the same.
        WebviewActivity other = open();
        // checkActivities(true) makes the shadow refuse to start an activity nothing resolves, as
        // on a device without that app; the client must still return true and finish.
        shadowOf(other.getApplication()).checkActivities(true);
        WebView otherView = other.findViewById(R.id.webview_main);
        assertTrue(shadowOf(otherView).getWebViewClient()
                .shouldOverrideUrlLoading(otherView, request("wtloginmqq://ptlogin/qlogin")));
        assertTrue(other.isFinishing());
    }

    /**
     * Builds a fresh web screen that loads PAGE through the url extra, as the article list does.
     */
    private static WebviewActivity open() {
        Intent intent = new Intent().putExtra("url", PAGE);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    private static WebResourceRequest request(String url) {
        // Only the URL varies; the other answers describe a plain, user-tapped main-frame GET.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
