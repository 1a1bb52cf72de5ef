/*
 * Checks the sort choice made in the settings screen. By default, lists are ordered by creation
 * time with the oldest first. Choosing newest first reorders them at once, and a new settings
 * screen and a restarted app both keep that choice. The same choice orders the items inside a
 * checklist, while storage keeps the items in the order they were added.
 */
package com.priralio.checklist.ui;

import static com.priralio.checklist.ui.ChecklistScreens.categoryPage;
import static com.priralio.checklist.ui.ChecklistScreens.chooseSort;
import static com.priralio.checklist.ui.ChecklistScreens.item;
import static com.priralio.checklist.ui.ChecklistScreens.itemField;
import static com.priralio.checklist.ui.ChecklistScreens.items;
import static com.priralio.checklist.ui.ChecklistScreens.openRow;
import static com.priralio.checklist.ui.ChecklistScreens.rows;
import static com.priralio.checklist.ui.ChecklistScreens.saveList;
import static com.priralio.checklist.ui.ChecklistScreens.text;
import static org.junit.Assert.assertEquals;

import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.ui.activity.AddCheckListActivity;
import com.priralio.checklist.ui.activity.SystemSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void newestFirstResortsAtOnceAndIsKept() {
        // Creation times 1000, 3000 and 2000 across two categories, so page 1 checks the order
        // within a category. With no items, each row's count reads 0.
        saveList("早", "工作", 1000);
        saveList("晚", "工作", 3000);
        saveList("中", "生活", 2000);
        MainActivity main = TestSupport.startApp().get();
        // Default order is ascending time: 1000, 2000, 3000.
        assertEquals(Arrays.asList("早 0", "中 0", "晚 0"), rows(categoryPage(main, 0)));

        // chooseSort returns the settings screen, whose tv_sort_value shows the chosen option. The
        // pages read next show the new order without restarting the main screen.
        assertEquals("新的排最前", text(chooseSort(main, true), R.id.tv_sort_value));
        assertEquals(Arrays.asList("晚 0", "中 0", "早 0"), rows(categoryPage(main, 0)));
        assertEquals(Arrays.asList("晚 0", "早 0"), rows(categoryPage(main, 1)));

        // A settings screen built from scratch shows the same label, so the choice is stored
        // rather than held by the first screen.
        SystemSettingsActivity again = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        assertEquals("新的排最前", text(again, R.id.tv_sort_value));
        MainActivity restarted = TestSupport.startApp().get();
        assertEquals(Arrays.asList("晚 0", "中 0", "早 0"), rows(categoryPage(restarted, 0)));

        // Switching back on the restarted app gives ascending order again within category 1: 1000,
        // then 3000.
        assertEquals("旧的排最前", text(chooseSort(restarted, false), R.id.tv_sort_value));
        assertEquals(Arrays.asList("早 0", "晚 0"), rows(categoryPage(restarted, 1)));
    }

    @Test
    public void newestFirstItemsKeepTheirOrderThroughSaveAndLoad() {
        // Items stored with equal times, as in a list saved by an earlier version.
        long id = saveList("旅行", "工作", 1, item("一", false), item("二", false), item("三", false)).getId();
        MainActivity main = TestSupport.startApp().get();
        chooseSort(main, true);

        // Taps the first row of category page 1, which is the only list there.
        AddCheckListActivity edit = openRow(main, 1, 0);
        // Items stored as one, two, three are shown reversed.
        assertEquals(Arrays.asList("三", "二", "一"), items(edit));
        // tv_add puts a blank item at position 0, which is then named.
        edit.findViewById(R.id.tv_add).performClick();
        TestSupport.idle();
        itemField(edit, 0).setText("四");
        assertEquals(Arrays.asList("四", "三", "二", "一"), items(edit));
        edit.findViewById(R.id.tv_save).performClick();
        TestSupport.idle();

        List<String> stored = new ArrayList<>();
        for (ListItemBean item : DB.listDao().selectId(id).getList()) {
            stored.add(item.getName());
        }
        // Storage keeps insertion order with the new item last, so only the display is reversed.
        assertEquals(Arrays.asList("一", "二", "三", "四"), stored);
        // Reopening after the save shows the same reversed order as before it.
        assertEquals(Arrays.asList("四", "三", "二", "一"), items(openRow(main, 1, 0)));
    }
}
