/*
 * Checks the personalisation screen. Its two switches store 0 or 1 in shared preferences, and a
 * new instance restores them: the content switch follows the stored value and the ad switch shows
 * its inverse. Each explanation link opens its own dialog, which the affirm button closes.
 */
package com.priralio.siyobase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.checklist.TestSupport;
import com.priralio.siyobase.R;
import com.priralio.siyobase.ui.activity.IndividuationActivity;
import com.priralio.siyobase.ui.view.IOSSwitch;
import com.priralio.siyobase.ui.view.RecAdDialog;
import com.priralio.siyobase.ui.view.RecContentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The personalisation screen. */
@RunWith(RobolectricTestRunner.class)
public class IndividuationTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void switchesAreKeptAcrossStartsWithTheAdValueInverted() {
        IndividuationActivity first = Robolectric.buildActivity(IndividuationActivity.class).setup().get();
        IOSSwitch content = first.findViewById(R.id.rec_content);
        IOSSwitch ad = first.findViewById(R.id.rec_ad);
        // With the preferences cleared by TestSupport.setUp, content starts off and ad starts on.
        assertFalse(content.isOpen());
        assertTrue(ad.isOpen());

        content.performClick();
        ad.performClick();
        // Both clicks store 1, although content was turned on and ad was turned off, so the ad
        // value is stored inverted.
        assertEquals(1, SPStaticUtils.getInt("IndividuationContent"));
        assertEquals(1, SPStaticUtils.getInt("IndividuationAd"));

        // A second instance reads only the stored values, so this proves they persist.
        IndividuationActivity second = Robolectric.buildActivity(IndividuationActivity.class).setup().get();
        content = second.findViewById(R.id.rec_content);
        ad = second.findViewById(R.id.rec_ad);
        assertTrue(content.isOpen());
        assertFalse(ad.isOpen());

        content.performClick();
        ad.performClick();
        assertFalse(content.isOpen());
        assertTrue(ad.isOpen());
        // Clicking both switches back stores 0 for each, after content goes off and ad comes back
        // on.
        assertEquals(0, SPStaticUtils.getInt("IndividuationContent"));
        assertEquals(0, SPStaticUtils.getInt("IndividuationAd"));
    }

    @Test
    public void explanationDialogsOpenAndCloseWithAffirm() {
        IndividuationActivity screen = Robolectric.buildActivity(IndividuationActivity.class).setup().get();

        screen.findViewById(R.id.tv_content_explain).performClick();
        // The latest dialog is the one the link just opened.
        Dialog content = ShadowDialog.getLatestDialog();
        assertTrue(content instanceof RecContentDialog);
        assertTrue(content.isShowing());
        content.findViewById(R.id.tv_affirm).performClick();
        assertFalse(content.isShowing());

        screen.findViewById(R.id.tv_ad_explain).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof RecAdDialog);
        assertTrue(ad.isShowing());
        ad.findViewById(R.id.tv_affirm).performClick();
        assertFalse(ad.isShowing());
    }
}
