package com.priralio.checklist.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.db.original.TaskListBean;
import com.priralio.checklist.ui.activity.AddCheckListActivity;
import com.priralio.checklist.ui.activity.SystemSettingsActivity;
import com.r0adkll.slidr.widget.SliderPanel;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Steps the checklist tests share: the main screen's pages, the home page's category pages and
 * the rows they show.
 */
final class ChecklistScreens {
    private ChecklistScreens() {
    }

    /** Shows the main screen's page at this position and returns its view. */
    static View mainPage(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        TestSupport.idle();
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return page.requireView();
    }

    static TabLayout homeTabs(MainActivity main) {
        return mainPage(main, 0).findViewById(R.id.tab);
    }

    /** Taps the home page's category tab and returns the page it shows. */
    static View categoryPage(MainActivity main, int position) {
        View home = mainPage(main, 0);
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(position).select();
        TestSupport.idle();
        ViewPager pager = home.findViewById(R.id.viewPager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).requireView();
    }

    /** The rows of a category page as "name count", top to bottom; none when the empty view shows. */
    static List<String> rows(View page) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.rv_list);
        if (list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_num));
        }
        return rows;
    }

    /** The item texts an open checklist shows, top to bottom. */
    static List<String> items(Activity checklist) {
        List<String> items = new ArrayList<>();
        RecyclerView list = checklist.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            items.add(text(list.getChildAt(i), R.id.et_name));
        }
        return items;
    }

    static View itemRow(Activity checklist, int position) {
        return ((RecyclerView) checklist.findViewById(R.id.rv_list)).getChildAt(position);
    }

    static EditText itemField(Activity checklist, int position) {
        return itemRow(checklist, position).findViewById(R.id.et_name);
    }

    /** Taps a row of a category page and opens the checklist it starts. */
    static AddCheckListActivity openRow(MainActivity main, int category, int row) {
        View page = categoryPage(main, category);
        ((RecyclerView) page.findViewById(R.id.rv_list)).getChildAt(row).performClick();
        return next(main, AddCheckListActivity.class);
    }

    /** Stores a checklist as an earlier session of the app left it. */
    static TaskListBean saveList(String name, String category, long creatTime, ListItemBean... items) {
        TaskListBean list = new TaskListBean();
        list.setName(name);
        list.setCategory(category);
        list.setCreatTime(creatTime);
        list.setList(Arrays.asList(items));
        list.setId(DB.listDao().insert(list));
        return list;
    }

    static ListItemBean item(String name, boolean checked) {
        ListItemBean item = new ListItemBean();
        item.setName(name);
        item.setStatus(checked ? 3 : 1);
        return item;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Builds the activity the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the sort settings from the my tab and picks oldest or newest first. */
    static SystemSettingsActivity chooseSort(MainActivity main, boolean newestFirst) {
        mainPage(main, 2).findViewById(R.id.rl_system_settings).performClick();
        SystemSettingsActivity settings = next(main, SystemSettingsActivity.class);
        settings.findViewById(R.id.rl_task_sort).performClick();
        View popup = shadowOf(settings.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(newestFirst ? R.id.option_newest : R.id.option_oldest).performClick();
        TestSupport.idle();
        return settings;
    }

    /** Completes a swipe back as the swipe-back panel reports it. */
    static void swipeBack(Activity activity) throws ReflectiveOperationException {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SliderPanel) {
                Field listener = SliderPanel.class.getDeclaredField("listener");
                listener.setAccessible(true);
                ((SliderPanel.OnPanelSlideListener) listener.get(decor.getChildAt(i))).onClosed();
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no swipe-back panel");
    }
}
