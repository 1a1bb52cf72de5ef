/*
 * Checks ADUtils in two ways. First, the splash screen reads an ad config served from a temporary
 * folder by ContentServer and stores the ad switches and ids. Second, the full-screen and reward
 * ad calls run with empty ids and with set ids. rewardCalls records the reward callbacks in order.
 * setUp clears both static ad ids so every test starts without them.
 */
package com.priralio.siyobase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.start.SplashActivity;
import com.priralio.checklist.utils.Conts;
import com.priralio.stubs.ContentServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The splash screen's ad-config rule, and the full-screen and reward ads against the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ADUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created per test instance, so each test sees only its own callbacks.
     */
    private final List<String> rewardCalls = new ArrayList<>();
    private final ADUtils.RewardClick reward = new ADUtils.RewardClick() {
        @Override
        public void onRewardVerify() {
            rewardCalls.add("verify");
        }

        @Override
        public void onVideoComplete() {
            rewardCalls.add("complete");
        }
    };

    @Before
    public void setUp() {
        TestSupport.setUp();
        // The ad ids are static and outlive a test, so they are reset here.
        ADUtils.fullScreenVideoAd = "";
        ADUtils.rewardAd = "";
    }

    @Test
    public void matchingVersionOrAdCloseTurnsEveryAdOff() throws IOException {
        // The location under the served root where the splash screen's look-up finds its ad
        // config.
        File json = new File(folder.getRoot(), "json/checklist/adsSet.json");
        json.getParentFile().mkdirs();
        // Port 0 picks a free port, which server.port() then reports.
        ContentServer server = ContentServer.start(0, folder.getRoot().toPath());
        try {
            BaseNetUtils.BASE_URL = "http://127.0.0.1:" + server.port();
            // The vivo entry (this build's channel) with every ad on; a later huawei entry must
            // not apply.
            for (String rule : new String[] {"\"versionCode\":13,\"isAdClose\":false",
                    "\"versionCode\":12,\"isAdClose\":true"}) {
                // The file is rewritten before each splash start, so each pass reads its own rule.
                Files.write(json.toPath(), ("{\"data\":[" + entry("vivo", rule, "9001")
                        + "," + entry("huawei", "\"versionCode\":12,\"isAdClose\":false", "9002") + "]}")
                        .getBytes(StandardCharsets.UTF_8));
                // Clearing first means the wait below ends only when this pass has stored its
                // switches.
                SPStaticUtils.clear();
                Robolectric.buildActivity(SplashActivity.class).setup();
                TestSupport.waitFor(() -> SPStaticUtils.contains(Conts.key_isSplashAd));

                assertFalse(rule, SPStaticUtils.getBoolean(Conts.key_isSplashAd));
                assertFalse(rule, SPStaticUtils.getBoolean(Conts.key_isInsertAd));
                assertFalse(rule, SPStaticUtils.getBoolean(Conts.key_isRewardAd));
                assertFalse(rule, SPStaticUtils.getBoolean(Conts.key_isNativeAd));
                // The ids come from the first entry (9001), not the later one (9002), even though
                // every switch is off.
                assertEquals("9001-splash", ADUtils.splashAd);
                assertEquals("9001-reward", ADUtils.rewardAd);
            }
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void withoutAdIdsNothingIsRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both ids are still empty from setUp, so neither call may load anything or report a
        // reward.
        ADUtils.showFullScreenVideoAd(activity);
        ADUtils.showRewardAd(activity, reward);
        TestSupport.idle();

        assertTrue(rewardCalls.isEmpty());
        // No message on that log tag mentions a load, so no load was attempted.
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").stream().noneMatch(l -> l.msg.contains("load")));
    }

    @Test
    public void noFillIsReportedAsTheCodeExpects() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Non-empty ids make both calls try a load.
        ADUtils.fullScreenVideoAd = "800000102";
        ADUtils.rewardAd = "800000103";

        ADUtils.showRewardAd(activity, reward);
        TestSupport.idle();
        // With no fill, the reward path reports only complete and never verify.
        assertEquals(List.of("complete"), rewardCalls);

        ADUtils.showFullScreenVideoAd(activity);
        TestSupport.idle();
        // The failure is logged with its code and the ad id on the "adtest" tag.
        assertTrue(ShadowLog.getLogsForTag("adtest").stream()
                .anyMatch(l -> l.msg.startsWith("csj screenad:20001") && l.msg.endsWith("id:800000102")));
        // A failed full-screen ad shows no toast and starts no screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds one config entry: the given rule fragment, this package, the channel, all four
     * switches on, and ids made from the prefix, so "9001" gives "9001-splash" and so on.
     */
    private static String entry(String channel, String rule, String ids) {
        return "{" + rule + ",\"pkgName\":\"com.priralio.checklist\",\"channel\":\"" + channel + "\","
                + "\"splashAd\":true,\"insertAd\":true,\"rewardAd\":true,\"nativeAd\":true,"
                + "\"splashAdId\":\"" + ids + "-splash\",\"insertAdId\":\"" + ids + "-insert\","
                + "\"rewardAdId\":\"" + ids + "-reward\",\"nativeAdId\":\"" + ids + "-native\"}";
    }
}
