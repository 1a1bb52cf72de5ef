/*
 * Starts the app through TestSupport.startApp, switches to the third tab, and clicks the base
 * library's rows one after another, checking each screen or dialog they start. The agreement rows
 * start their web screen only after a look-up, so those steps first wait on
 * peekNextStartedActivity. getNextStartedActivity then takes the intent, so the next row's check
 * sees only its own start.
 */
package com.priralio.siyobase.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TabHost;

import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.MainActivity;
import com.priralio.siyobase.ui.activity.CommonWebViewActivity;
import com.priralio.siyobase.ui.activity.IndividuationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The base library's rows of the 我的 tab, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MyTabRowsTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void baseLibraryRowsOpenTheirScreens() {
        MainActivity main = TestSupport.startApp().get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Index 2 is the third tab, which holds the rows below.
        tabs.getTabWidget().getChildAt(2).performClick();
        // Lets the tab's content attach before its rows are looked up.
        TestSupport.idle();
        ShadowActivity shadow = shadowOf(main);

        main.findViewById(R.id.rl_ad_set).performClick();
        // The settings row starts its screen synchronously, so no wait is needed.
        assertEquals(IndividuationActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.rl_user_agreement).performClick();
        TestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent user = shadow.getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8099/pages/user-agreement.html", user.getStringExtra("url"));

        main.findViewById(R.id.rl_private).performClick();
        TestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8099/pages/privacy-policy.html", privacy.getStringExtra("url"));

        main.findViewById(R.id.rl_update).performClick();
        // The update row offers a dialog only once the update check answers; its title carries
        // versionName 1.4 from the served update file.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.4", shadowOf(offer).getTitle().toString());
    }
}
