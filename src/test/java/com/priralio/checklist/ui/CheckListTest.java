/*
 * Covers creating, editing, moving and deleting checklists through the add/edit screen, and how
 * the home screen's category pages list them. Tests start the app, open AddCheckListActivity by
 * the add button or by tapping a row, type a title and items, then save or leave. ChecklistScreens
 * helpers read each category page as text rows such as "周末 1/2", for one of two items ticked.
 * saveList stores a list before startApp, so editing tests begin with known data, and DB is read
 * directly where the screen alone cannot show that a list is gone.
 */
package com.priralio.checklist.ui;

import static com.priralio.checklist.ui.ChecklistScreens.categoryPage;
import static com.priralio.checklist.ui.ChecklistScreens.homeTabs;
import static com.priralio.checklist.ui.ChecklistScreens.item;
import static com.priralio.checklist.ui.ChecklistScreens.itemField;
import static com.priralio.checklist.ui.ChecklistScreens.itemRow;
import static com.priralio.checklist.ui.ChecklistScreens.items;
import static com.priralio.checklist.ui.ChecklistScreens.next;
import static com.priralio.checklist.ui.ChecklistScreens.openRow;
import static com.priralio.checklist.ui.ChecklistScreens.rows;
import static com.priralio.checklist.ui.ChecklistScreens.saveList;
import static com.priralio.checklist.ui.ChecklistScreens.swipeBack;
import static com.priralio.checklist.ui.ChecklistScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.ui.activity.AddCheckListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckListTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void newChecklistFromAddButtonShowsInItsCategoryAndAll() {
        MainActivity main = TestSupport.startApp().get();
        // Showing category page 2 (生活) first makes the add button file the new list under 生活.
        categoryPage(main, 2);
        main.findViewById(R.id.iv_add).performClick();
        // An id of -1 in the intent marks a new list rather than one to edit.
        assertEquals(-1, shadowOf(main).peekNextStartedActivity().getIntExtra("id", 0));
        AddCheckListActivity add = next(main, AddCheckListActivity.class);
        assertEquals("生活", text(add, R.id.tv_title));

        ((EditText) add.findViewById(R.id.et_name)).setText("周末");
        // tv_add appends an empty item row; the editor's next action on that row appends the
        // following one.
        add.findViewById(R.id.tv_add).performClick();
        TestSupport.idle();
        itemField(add, 0).setText("牛奶");
        itemField(add, 0).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        TestSupport.idle();
        itemField(add, 1).setText("面包");
        // Ticking the first of two items is what later shows as 1/2.
        itemRow(add, 0).findViewById(R.id.checkBox).performClick();
        assertEquals(Arrays.asList("牛奶", "面包"), items(add));
        add.findViewById(R.id.tv_save).performClick();
        TestSupport.idle();

        assertTrue(add.isFinishing());
        assertEquals(Arrays.asList("周末 1/2"), rows(categoryPage(main, 2)));
        // Page 0 (全部) lists it as well.
        assertEquals(Arrays.asList("周末 1/2"), rows(categoryPage(main, 0)));
    }

    @Test
    public void addButtonFilesUnderTheShownCategoryAfterATabRoundTrip() {
        MainActivity main = TestSupport.startApp().get();
        TabWidget tabs = ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getTabWidget();
        // A trip to main tab 2 and back must not lose the chosen category: after selecting home
        // tab 3, the add button passes 运动.
        tabs.getChildTabViewAt(2).performClick();
        TestSupport.idle();
        tabs.getChildTabViewAt(0).performClick();
        TestSupport.idle();
        homeTabs(main).getTabAt(3).select();
        TestSupport.idle();
        main.findViewById(R.id.iv_add).performClick();
        assertEquals("运动", shadowOf(main).getNextStartedActivity().getStringExtra("category"));
    }

    @Test
    public void everyWayOutSavesTheNewList() throws Exception {
        MainActivity main = TestSupport.startApp().get();
        // Each way out must finish the screen and still save the titled list, which has no items.
        for (String way : new String[]{"back key", "back icon", "swipe back"}) {
            main.findViewById(R.id.iv_add).performClick();
            AddCheckListActivity add = next(main, AddCheckListActivity.class);
            ((EditText) add.findViewById(R.id.et_name)).setText(way);
            if (way.equals("back key")) {
                add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (way.equals("back icon")) {
                add.findViewById(R.id.iv_back).performClick();
            } else {
                swipeBack(add);
            }
            TestSupport.idle();
            assertTrue(way, add.isFinishing());
        }
        // Added from the 全部 page, the lists are filed under 工作.
        assertEquals(Arrays.asList("back key 0", "back icon 0", "swipe back 0"), rows(categoryPage(main, 1)));
    }

    @Test
    public void emptyTitleTakesFirstItemOrAsksForOneAndEmptyListIsNotSaved() {
        MainActivity main = TestSupport.startApp().get();
        main.findViewById(R.id.iv_add).performClick();
        AddCheckListActivity add = next(main, AddCheckListActivity.class);
        // With no title, saving takes the first item as the title, which later reads 鸡蛋 0/1.
        add.findViewById(R.id.tv_add).performClick();
        TestSupport.idle();
        itemField(add, 0).setText("鸡蛋");
        add.findViewById(R.id.tv_save).performClick();

        // With no title and a blank first item the screen asks for a title and stays open.
        main.findViewById(R.id.iv_add).performClick();
        AddCheckListActivity blank = next(main, AddCheckListActivity.class);
        blank.findViewById(R.id.tv_add).performClick();
        TestSupport.idle();
        blank.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());
        // Leaving by the back key keeps it all the same, untitled.
        blank.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        blank.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(blank.isFinishing());

        main.findViewById(R.id.iv_add).performClick();
        AddCheckListActivity empty = next(main, AddCheckListActivity.class);
        // Saving with no title and no items finishes without storing anything, so the 全部 page ends
        // with only the two lists above.
        empty.findViewById(R.id.tv_save).performClick();
        TestSupport.idle();
        assertTrue(empty.isFinishing());
        // The blank list shows its empty title, then 0/1 for its one empty item.
        assertEquals(Arrays.asList("鸡蛋 0/1", " 0/1"), rows(categoryPage(main, 0)));
    }

    @Test
    public void editRenamesChangesItemsAndMovesTheList() {
        saveList("旅行", "工作", 1, item("护照", false), item("相机", false), item("雨伞", false));
        MainActivity main = TestSupport.startApp().get();
        AddCheckListActivity edit = openRow(main, 1, 0);
        assertEquals("旅行", text(edit, R.id.et_name));
        assertEquals(Arrays.asList("护照", "相机", "雨伞"), items(edit));

        ((EditText) edit.findViewById(R.id.et_name)).setText("出差");
        itemField(edit, 1).setText("电脑");
        // A long press on a checkbox asks to delete the item and leaves it unticked.
        CheckBox box = itemRow(edit, 0).findViewById(R.id.checkBox);
        // A long press is faked by a down event, looper time past the long-press timeout, and an
        // up event with the same down time.
        long down = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestSupport.idleFor(ViewConfiguration.getLongPressTimeout() + 200);
        box.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.idle();
        // Cancelling the delete prompt keeps the item, and the long press must not have ticked it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        TestSupport.idle();
        assertFalse(((CheckBox) itemRow(edit, 0).findViewById(R.id.checkBox)).isChecked());
        itemRow(edit, 2).findViewById(R.id.checkBox).performClick();
        // item_right asks before deleting: cancel keeps all three, ok removes the first, leaving
        // the renamed 电脑 and 雨伞.
        itemRow(edit, 0).findViewById(R.id.item_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        TestSupport.idle();
        assertEquals(3, items(edit).size());
        itemRow(edit, 0).findViewById(R.id.item_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
        assertEquals(Arrays.asList("电脑", "雨伞"), items(edit));

        // The title opens a popup of categories without 全部; choosing one closes it and shows that
        // name in the title.
        edit.findViewById(R.id.tv_title).performClick();
        PopupWindow popup = shadowOf(edit.getApplication()).getLatestPopupWindow();
        TestSupport.idle();
        RecyclerView categories = popup.getContentView().findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.add(text(categories.getChildAt(i), R.id.tv_name));
        }
        assertEquals(Arrays.asList("工作", "生活", "运动", "学习", "其它"), names);
        // Child 3 of 工作, 生活, 运动, 学习, 其它 is 学习.
        categories.getChildAt(3).performClick();
        assertFalse(popup.isShowing());
        assertEquals("学习", text(edit, R.id.tv_title));
        edit.findViewById(R.id.tv_save).performClick();
        TestSupport.idle();

        // Saving moves the list: 工作 (page 1) is empty and 学习 (page 4) shows it with the new title
        // and the ticked 雨伞 as 1/2.
        assertEquals(Arrays.asList(), rows(categoryPage(main, 1)));
        assertEquals(Arrays.asList("出差 1/2"), rows(categoryPage(main, 4)));
        // Still one stored list, so the edit updated it instead of adding a copy.
        assertEquals(1, DB.listDao().select(false).size());
    }

    @Test
    public void listPagesComeBackWhenTheScreenIsRecreated() {
        saveList("旅行", "工作", 1, item("护照", true));
        ActivityController<MainActivity> controller = TestSupport.startApp();
        assertEquals(Arrays.asList("旅行 1/1"), rows(categoryPage(controller.get(), 1)));
        // recreate() rebuilds the activity and its fragments, so the list page must load its rows
        // again.
        controller.recreate();
        assertEquals(Arrays.asList("旅行 1/1"), rows(categoryPage(controller.get(), 1)));
    }

    @Test
    public void deletingTheListAsksFirst() {
        // A list without items, kept by id to check the database after deletion.
        long id = saveList("旅行", "工作", 1).getId();
        MainActivity main = TestSupport.startApp().get();
        AddCheckListActivity edit = openRow(main, 0, 0);
        // Editing a stored list shows the delete action.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_delete).getVisibility());

        edit.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除本条记录吗？", text(confirm.getWindow().getDecorView(), R.id.tv_message));
        // Cancelling the confirm keeps the screen open; only tv_ok deletes.
        confirm.findViewById(R.id.tv_cancle).performClick();
        TestSupport.idle();
        assertFalse(edit.isFinishing());
        edit.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The list is gone from the database, and the 全部 page falls back to its empty view.
        assertNull(DB.listDao().selectId(id));
        assertEquals(View.VISIBLE, categoryPage(main, 0).findViewById(R.id.rl_empty).getVisibility());
    }
}
