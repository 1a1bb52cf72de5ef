/*
 * Checks two rows of the "my" page, which is main page 2. The feedback row opens a dialog whose
 * copy button puts a fixed text on the clipboard, shows a toast and closes the dialog. The version
 * row opens the change history and hides its update dot, and that state persists when the app is
 * started again.
 */
package com.priralio.checklist.ui;

import static com.priralio.checklist.ui.ChecklistScreens.mainPage;
import static com.priralio.checklist.ui.ChecklistScreens.next;
import static com.priralio.checklist.ui.ChecklistScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.siyobase.ui.activity.UpdateInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The my tab's rows to categories and sort settings are gone through in CategoryTest and SortTest. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void feedbackCopiesItsTextWithAToast() {
        MainActivity main = TestSupport.startApp().get();
        mainPage(main, 2).findViewById(R.id.rl_feedback).performClick();
        // ShadowDialog.getLatestDialog returns the dialog the click just showed.
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // The clipboard, the toast and the dialog state are all checked only after idling.
        feedback.findViewById(R.id.fzwechat_btn).performClick();
        TestSupport.idle();

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FeedbackDesk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ToastUtils shows its text in a view of its own.
        View toast = ShadowToast.getLatestToast().getView();
        // The message is looked up by android.R.id.message inside that view.
        assertEquals("复制成功", text(toast, android.R.id.message));
        assertFalse(feedback.isShowing());
    }

    @Test
    public void versionHistoryShowsChangelogAndHidesTheDotForGood() {
        MainActivity main = TestSupport.startApp().get();
        View my = mainPage(main, 2);
        View dot = my.findViewById(R.id.iv_dot_update);
        // On a first start the dot shows, because the history has not been opened yet.
        assertEquals(View.VISIBLE, dot.getVisibility());
        my.findViewById(R.id.rl_version_info).performClick();
        UpdateInfoActivity history = next(main, UpdateInfoActivity.class);
        // The history text begins with the newest version's entry.
        assertTrue(text(history, com.priralio.siyobase.R.id.tvInfo).startsWith("1.3\n首页增加任务数量显示"));
        // The dot view that is already shown hides without any restart.
        assertEquals(View.GONE, dot.getVisibility());

        // A new start still hides it, so whether the history was seen is stored outside the
        // activity.
        MainActivity restarted = TestSupport.startApp().get();
        assertEquals(View.GONE, mainPage(restarted, 2).findViewById(R.id.iv_dot_update).getVisibility());
    }
}
