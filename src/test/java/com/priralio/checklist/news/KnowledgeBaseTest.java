/*
 * Drives the knowledge-base tab of the main screen against the stub content server and checks what
 * it shows. Each test starts the app through TestSupport and opens the tab with openKnowledgeTab,
 * which waits until no network call is running. It then reads the category tabs and the article
 * list of the pager's page. The stub data gives three categories, three articles in each of the
 * first two, and one article with an empty subtitle. The last test swaps in servers that refuse
 * connections or answer 500, to see the empty view take over.
 */
package com.priralio.checklist.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.priralio.checklist.R;
import com.priralio.checklist.TestSupport;
import com.priralio.checklist.ui.MainActivity;
import com.priralio.checklist.ui.activity.WebviewActivity;
import com.priralio.checklist.ui.fragment.NewsFragment;
import com.priralio.siyobase.utils.BaseNetUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    @Before
    public void setUp() {
        // Every test needs this reset, because failedLoadsShowEmptyView points the static
        // BaseNetUtils.BASE_URL elsewhere.
        TestSupport.setUp();
    }

    @Test
    public void knowledgeTabListsArticlesOfFirstCategoryAndOpensOne() {
        ActivityController<MainActivity> controller = TestSupport.startApp();
        View page = openKnowledgeTab(controller.get());
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        RecyclerView list = page.findViewById(R.id.rvList);
        // The categories and the first category's articles arrive on background calls, so the test
        // polls: 3 tabs and 3 rows mean both loads have landed.
        TestSupport.waitFor(() -> tabs.getTabCount() == 3 && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 3);

        assertEquals("清单方法", tabs.getTabAt(0).getText().toString());
        assertEquals("时间管理", tabs.getTabAt(2).getText().toString());
        View row = row(list, 0);
        assertEquals("一条待办只写一个动作", text(row, R.id.tv_title));
        assertEquals("把“整理房间”拆成能马上开始的小步", text(row, R.id.tv_sub_title));
        ImageView icon = row.findViewById(R.id.iv_icon);
        // The icon is fetched apart from the row text; a BitmapDrawable in the view shows that the
        // image from the stub server has been set.
        TestSupport.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);

        row.performClick();
        // The tap should start the web screen with the article's link, resolved against the stub
        // server, and with its title as extras.
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestSupport.SERVER + "/pages/methods.html#one-action", web.getStringExtra("url"));
        assertEquals("一条待办只写一个动作", web.getStringExtra("title"));
    }

    @Test
    public void choosingTabShowsItsArticlesAndRefreshOrResumeKeepsIt() {
        ActivityController<MainActivity> controller = TestSupport.startApp();
        View page = openKnowledgeTab(controller.get());
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        RecyclerView list = page.findViewById(R.id.rvList);
        TestSupport.waitFor(() -> tabs.getTabCount() == 3 && list.getAdapter() != null);

        // Choosing the second tab loads that category's articles; the wait ends once the first row
        // shows its first title.
        tabs.getTabAt(1).select();
        TestSupport.waitFor(() -> "从两分钟的小习惯开始".equals(text(row(list, 0), R.id.tv_title)));
        assertEquals(3, list.getAdapter().getItemCount());
        // The second article of 习惯养成 has an empty subtitle: its line is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_sub_title).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tv_sub_title).getVisibility());

        // Pull to refresh loads the chosen category again into a new list.
        RecyclerView.Adapter<?> before = list.getAdapter();
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // autoRefresh(0) starts the pull-to-refresh at once, as a user's pull would; a new adapter
        // instance shows the list was rebuilt from a fresh load.
        refresh.autoRefresh(0);
        TestSupport.waitFor(() -> list.getAdapter() != before);
        assertEquals("从两分钟的小习惯开始", text(row(list, 0), R.id.tv_title));

        // Coming back to the screen reloads without adding the tabs again.
        RecyclerView.Adapter<?> refreshed = list.getAdapter();
        // pause() then resume() replays a return to the screen; a tab count of 3 and selection of
        // 1 show the reload neither appends the categories again nor resets the choice.
        controller.pause().resume();
        TestSupport.waitFor(() -> list.getAdapter() != refreshed);
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("从两分钟的小习惯开始", text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void failedLoadsShowEmptyView() throws Exception {
        // With the server down the page keeps its empty view.
        try (ServerSocket down = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Port 0 binds a free loopback port, and closing the socket at once leaves an address
            // that refuses connections, so every load fails quickly.
            BaseNetUtils.BASE_URL = "http://127.0.0.1:" + down.getLocalPort();
        }
        View page = openKnowledgeTab(TestSupport.startApp().get());
        // Nothing loaded, so the refresh layout that holds the list stays hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlEmpty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refreshLayout).getVisibility());

        // After a list was shown, a category or article list that answers 500 brings the empty
        // view back and ends the refresh.
        AtomicReference<String> failing = new AtomicReference<>();
        // A second in-process HTTP server on a free port stands in for the content server, so
        // single paths can be made to fail.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The category file names one category whose content URL points back at this server;
            // every other path answers the same one-article list.
            byte[] body = (path.equals("/news/checklist/categorys.json")
                    ? "{\"categoryBeans\":[{\"categoryName\":\"清单方法\",\"categoryContent\":\"" + base + "/list.json\"}]}"
                    : "{\"news\":[{\"icon\":\"a.png\",\"title\":\"一条\",\"subTitle\":\"\"}]}").getBytes(StandardCharsets.UTF_8);
            // The path held in failing gets status 500; a length of -1 tells HttpServer there is
            // no response body.
            boolean ok = !path.equals(failing.get());
            exchange.sendResponseHeaders(ok ? 200 : 500, ok ? body.length : -1);
            exchange.getResponseBody().write(ok ? body : new byte[0]);
            exchange.close();
        });
        server.start();
        try {
            BaseNetUtils.BASE_URL = base;
            ActivityController<MainActivity> controller = TestSupport.startApp();
            View shown = openKnowledgeTab(controller.get());
            View empty = shown.findViewById(R.id.rlEmpty);
            SmartRefreshLayout refresh = shown.findViewById(R.id.refreshLayout);
            // The first round fails the category request, the second the article request, so each
            // failure alone must bring back the empty view.
            for (String path : new String[]{"/news/checklist/categorys.json", "/list.json"}) {
                assertEquals(path, View.VISIBLE, refresh.getVisibility());
                failing.set(path);
                refresh.autoRefresh(0);
                TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
                assertEquals(path, View.GONE, refresh.getVisibility());
                // Two seconds of looper time let the refresh header settle; state None shows the
                // failure ended the refresh instead of leaving it running.
                TestSupport.idleFor(2000);
                assertEquals(path, RefreshState.None, refresh.getState());
                failing.set(null);
                // With failing cleared, a resume reloads and shows the list again, which the next
                // round needs as its starting point.
                controller.pause().resume();
                TestSupport.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
            }
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * Taps the 知识库 tab, lets the loads it starts (and those they start) finish, and returns the
     * pager's page that shows it.
     */
    static View openKnowledgeTab(MainActivity main) {
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        // Child 1 of the tab widget is the 知识库 tab.
        tabHost.getTabWidget().getChildAt(1).performClick();
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Running the looper can start a further load, such as the article request after the
        // categories arrive, so the check idles once no call runs and passes only if none has
        // started since.
        TestSupport.waitFor(() -> {
            if (calls.runningCallsCount() > 0) {
                return false;
            }
            TestSupport.idle();
            return calls.runningCallsCount() == 0;
        });
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The tab switch should have moved the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only the NewsFragment whose view sits directly in the pager counts as the shown
            // page.
            if (fragment instanceof NewsFragment && fragment.getView().getParent() == pager) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no knowledge base page in the pager");
    }

    static View row(RecyclerView list, int position) {
        // A short idle lets the RecyclerView lay out rows for a new adapter before a holder is
        // looked up.
        TestSupport.idleFor(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so this assert fails
        // with a message instead of a NullPointerException.
        assertTrue("row " + position + " not shown", holder != null);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
