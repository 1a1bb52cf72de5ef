/*
 * Exercises the category screen reached from the main screen: adding, renaming and deleting
 * categories, and how the home screen's category tabs and list pages follow. The six built-in
 * categories 全部, 工作, 生活, 运动, 学习 and 其它 come first, so a category the user adds sits at position 6.
 * The helpers read rows by child index, which holds while every row is laid out. Dialogs are
 * driven through ShadowDialog.getLatestDialog, and each change is checked again on the home tabs
 * after backToList.
 */
package com.priralio.checklist.ui;

import static com.priralio.checklist.ui.ChecklistScreens.categoryPage;
import static com.priralio.checklist.ui.ChecklistScreens.homeTabs;
import static com.priralio.checklist.ui.ChecklistScreens.item;
import static com.priralio.checklist.ui.ChecklistScreens.mainPage;
import static com.priralio.checklist.ui.ChecklistScreens.next;
import static com.priralio.checklist.ui.ChecklistScreens.rows;
import static com.priralio.checklist.ui.ChecklistScreens.saveList;
import static com.priralio.checklist.ui.ChecklistScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.activity.AddCategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void addRenameAndDeleteFromTheMyTabRebuildTheHomeTabs() {
        // A stored list under 工作 lets the end of the test check that deleting another category
        // leaves it in place.
        saveList("出差", "工作", 1, item("护照", true), item("充电器", false));
        MainActivity main = TestSupport.startApp().get();
        AddCategoryActivity categories = openFromMyTab(main);
        categories.findViewById(R.id.iv_add).performClick();
        confirm("旅行");
        backToList(main, categories);
        // The new category is appended, so after returning it is the last home tab.
        assertEquals("旅行", lastTab(main));

        categories = openFromMyTab(main);
        // Row 6 is the added category; its edit dialog opens filled with the current name.
        row(categories, 6).findViewById(R.id.iv_edit).performClick();
        assertEquals("旅行", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).getText().toString());
        // Confirming a rename opens a second dialog: cancelling it keeps the old name, and only
        // tv_ok applies the change.
        confirm("度假");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        TestSupport.idle();
        assertEquals("旅行", names(categories).get(6));
        row(categories, 6).findViewById(R.id.iv_edit).performClick();
        confirm("度假");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
        assertEquals("度假", names(categories).get(6));
        backToList(main, categories);
        assertEquals("度假", lastTab(main));

        categories = openFromMyTab(main);
        // Deleting also goes through a confirm dialog; afterwards six rows remain and 其它 is the
        // last tab again.
        row(categories, 6).findViewById(R.id.iv_delte).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
        assertEquals(6, names(categories).size());
        backToList(main, categories);
        assertEquals("其它", lastTab(main));
        assertEquals(Arrays.asList("出差 1/2"), rows(categoryPage(main, 1)));
    }

    @Test
    public void emptyAndTakenNamesAreRefusedAndBuiltInsAreLocked() {
        MainActivity main = TestSupport.startApp().get();
        // Here the category screen is reached from the menu icon of main page 0, not from page 2
        // as in openFromMyTab.
        mainPage(main, 0).findViewById(R.id.iv_menu).performClick();
        AddCategoryActivity categories = next(main, AddCategoryActivity.class);

        categories.findViewById(R.id.iv_add).performClick();
        // An empty name is refused with a toast and the dialog stays open; the same dialog takes
        // the next two confirms.
        Dialog dialog = confirm("");
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        confirm("工作");
        assertEquals("名称已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("全部", "工作", "生活", "运动", "学习", "其它"), names(categories));

        confirm("阅读");
        // The six built-ins hide their edit and delete icons; only the added row at index 6 shows
        // them.
        for (int i = 0; i < 7; i++) {
            int shown = i < 6 ? View.GONE : View.VISIBLE;
            assertEquals(names(categories).get(i), shown, row(categories, i).findViewById(R.id.iv_edit).getVisibility());
            assertEquals(names(categories).get(i), shown, row(categories, i).findViewById(R.id.iv_delte).getVisibility());
        }
    }

    private static AddCategoryActivity openFromMyTab(MainActivity main) {
        // Page 2 of the main screen holds rl_category, which opens the category screen.
        mainPage(main, 2).findViewById(R.id.rl_category).performClick();
        return next(main, AddCategoryActivity.class);
    }

    /** Leaves the category screen and taps the main screen's 清单 tab. */
    private static void backToList(MainActivity main, AddCategoryActivity categories) {
        // finish() stands in for leaving; the tab click then shows the list page whose tabs the
        // asserts read.
        categories.finish();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(0).performClick();
        TestSupport.idle();
    }

    /** Types the name into the open add/edit dialog and confirms it. */
    private static Dialog confirm(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        return dialog;
    }

    private static View row(AddCategoryActivity categories, int position) {
        // getChildAt takes a child index, which equals the adapter position only while the list
        // shows every row from the top, as these short lists do.
        return ((RecyclerView) categories.findViewById(R.id.rv_list)).getChildAt(position);
    }

    private static List<String> names(AddCategoryActivity categories) {
        RecyclerView list = categories.findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_name));
        }
        return names;
    }

    private static String lastTab(MainActivity main) {
        TabLayout tabs = homeTabs(main);
        return tabs.getTabAt(tabs.getTabCount() - 1).getText().toString();
    }
}
