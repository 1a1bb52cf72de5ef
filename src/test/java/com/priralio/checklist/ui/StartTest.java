/*
 * Checks the splash screen's privacy dialog and the ad settings it stores. Accepting the dialog
 * must start the ad SDK, open the main screen and finish the splash. Declining must finish the
 * splash without starting anything. A separate test waits for the stored ad flags and checks them
 * together with the splash ad id. The button ids come from the base library's R.
 */
package com.priralio.checklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.start.SplashActivity;
import com.priralio.checklist.utils.Conts;
import com.priralio.siyobase.R;
import com.priralio.siyobase.utils.ADUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void acceptingPrivacyStartsSdksAndOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // bt_right is the accept button.
        privacy.findViewById(R.id.bt_right).performClick();
        TestSupport.idleFor(300);

        // getNextStartedActivity returns the intent the splash started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(TTAdSdk.isSdkReady());
    }

    @Test
    public void decliningPrivacyClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // bt_left declines, so the splash finishes and no next activity is started, which makes
        // the intent null.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_left).performClick();
        TestSupport.idleFor(300);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adConfigOfThisChannelIsStored() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No user step is needed here; the test waits until key_isSplashAd exists before reading
        // the flags.
        TestSupport.waitFor(() -> SPStaticUtils.contains(Conts.key_isSplashAd));

        // The splash ad is on and the native ad is off, and ADUtils.splashAd holds the id expected
        // for this channel.
        assertTrue(SPStaticUtils.getBoolean(Conts.key_isSplashAd));
        assertFalse(SPStaticUtils.getBoolean(Conts.key_isNativeAd));
        assertEquals("800000101", ADUtils.splashAd);
    }
}
