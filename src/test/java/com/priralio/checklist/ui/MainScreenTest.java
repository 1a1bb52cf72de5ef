/*
 * Checks the main screen through the shared steps in ChecklistScreens. One test checks that the
 * bottom tab host and the view pager follow each other in both directions. The other checks the
 * home page: its six category tabs, a daily saying in its title, each stored checklist's checked
 * count, and an empty view that opens the add screen with the tab's category. Each test starts
 * from TestSupport.setUp and a freshly started app.
 */
package com.priralio.checklist.ui;

import static com.priralio.checklist.ui.ChecklistScreens.categoryPage;
import static com.priralio.checklist.ui.ChecklistScreens.homeTabs;
import static com.priralio.checklist.ui.ChecklistScreens.item;
import static com.priralio.checklist.ui.ChecklistScreens.mainPage;
import static com.priralio.checklist.ui.ChecklistScreens.rows;
import static com.priralio.checklist.ui.ChecklistScreens.saveList;
import static com.priralio.checklist.ui.ChecklistScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.activity.AddCheckListActivity;
import com.priralio.checklist.utils.DataUtills;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @Test
    public void tabsAndPagerStayInStep() {
        MainActivity main = TestSupport.startApp().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        ViewPager pager = main.findViewById(R.id.view_pager);
        TabWidget tabs = host.getTabWidget();
        List<String> titles = new ArrayList<>();
        // Each tab's title is read from its own R.id.title view.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(text(tabs.getChildTabViewAt(i), R.id.title));
        }
        // The order matters: index 2 is the page the next click should reach.
        assertEquals(Arrays.asList("清单", "知识库", "我的"), titles);

        // Tab host to pager: tapping the third tab must move the pager to page 2.
        tabs.getChildTabViewAt(2).performClick();
        TestSupport.idle();
        assertEquals(2, pager.getCurrentItem());

        // Pager to tab host: this call scrolls smoothly, and host.getCurrentTab must still follow
        // it.
        pager.setCurrentItem(1);
        TestSupport.idle();
        assertEquals(1, host.getCurrentTab());

        // Going back to tab 0 after a pager-driven change checks that the link still holds.
        tabs.getChildTabViewAt(0).performClick();
        TestSupport.idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homeShowsCategoriesSayingAndCounts() {
        // item(..., true) stores status 3 and false stores 1, so this list has one checked item
        // out of three and its row should read "1/3".
        saveList("出差", "工作", 1, item("护照", true), item("充电器", false), item("雨伞", false));

        MainActivity main = TestSupport.startApp().get();
        TabLayout tabs = homeTabs(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        // Position 0 lists every checklist; positions 1 and 2 are the categories used below.
        assertEquals(Arrays.asList("全部", "工作", "生活", "运动", "学习", "其它"), names);

        Set<String> sayings = new HashSet<>();
        // The title's saying can vary, so 2000 draws collect the possible ones (DataHelpersTest
        // counts 21) and the title only has to be among them.
        for (int i = 0; i < 2000; i++) {
            sayings.add(DataUtills.getFamousRemark());
        }
        assertTrue(sayings.contains(text(mainPage(main, 0), R.id.tv_title)));

        // The list appears under both the all tab and its own category; page 2 has no list, so
        // rows() returns nothing because the RecyclerView is hidden.
        assertEquals(Arrays.asList("出差 1/3"), rows(categoryPage(main, 0)));
        assertEquals(Arrays.asList("出差 1/3"), rows(categoryPage(main, 1)));
        View life = categoryPage(main, 2);
        assertEquals(Arrays.asList(), rows(life));
        View empty = life.findViewById(R.id.rl_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The add screen must receive the third tab's category in its "category" extra.
        empty.performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCheckListActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("生活", add.getStringExtra("category"));
    }
}
