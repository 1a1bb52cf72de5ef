/*
 * Runs NetKit's GET, POST, upload, failure and cancel paths against a loopback HttpServer made
 * fresh for each test, and checks BaseNetUtils' look-ups. The one handler records every request
 * into requests and then answers by path: /slow waits on the release latch, /fail answers 500,
 * /empty sends no body, /bad sends cut-off JSON, and any other path gets UPDATE. Each test passes
 * an Answer as the callback and blocks in TestSupport.waitFor until a callback lands. It then
 * compares the recorded request and the parsed result with what it expects.
 */
package com.priralio.siyobase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.checklist.TestSupport;
import com.priralio.siyobase.bean.AdsSetResult;
import com.priralio.siyobase.bean.CategoryResult;
import com.priralio.siyobase.bean.UpdateResult;
import com.priralio.siyobase.bean.UrlResult;
import com.priralio.siyobase.net.NetCallBack;
import com.priralio.siyobase.net.NetKit;
import com.priralio.siyobase.utils.BaseNetUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** NetKit's requests and BaseNetUtils' look-ups. */
@RunWith(RobolectricTestRunner.class)
public class NetCallsTest {
    /**
     * Served for every path except /empty and /bad, so versionCode 14 is the value each success
     * assertion reads back from UpdateResult.
     */
    private static final String UPDATE = "{\"versionCode\":14,\"versionName\":\"1.4\"}";

    /**
     * Started in setUp and stopped in tearDown, so requests never carry over between tests.
     */
    private HttpServer server;
    private String base;
    /**
     * One-shot latch that holds /slow handlers; the cancel test opens it, and tearDown also opens
     * it so no handler is left waiting when the server stops.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /** Each request as "METHOD uri", then its Content-Type, Authorization and body. */
    private final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());

    /** What NetKit reports to one caller. */
    private static class Answer implements NetCallBack {
        /**
         * Set only on success, so it stays null after a failure.
         */
        Object result;
        String tag;
        String error;

        /**
         * Both callbacks store the tag, so arrived() becomes true whichever one runs.
         */
        @Override
        public void onRequestSuccess(Object result, String reqCode) {
            this.result = result;
            tag = reqCode;
        }

        @Override
        public void onRequestFailure(String reqCode, String error) {
            tag = reqCode;
            this.error = error;
        }

        /**
         * The cancel test depends on this staying false for a call whose callback never fires.
         */
        boolean arrived() {
            return tag != null;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // Port 0 lets the system choose a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A pool instead of the default single dispatcher thread, so two /slow handlers can be
        // held at once while other requests are still served.
        server.setExecutor(Executors.newCachedThreadPool());
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            // The body is read and the request recorded before any /slow wait, so a test can see
            // that a request arrived while its answer is still held back.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(new String[]{exchange.getRequestMethod() + " " + exchange.getRequestURI(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("Authorization"), body});
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/slow")) {
                try {
                    // Bounded wait, so a latch that is never opened holds a handler for at most 5
                    // seconds.
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // Only /fail gets an error status; /empty and /bad answer 200 but with an unusable
            // body.
            int status = path.equals("/fail") ? 500 : 200;
            byte[] answer = (path.equals("/empty") ? "" : path.equals("/bad") ? "{\"versionCode\":" : UPDATE)
                    .getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is how /empty sends none;
            // the empty write after it adds nothing.
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    @Test
    public void getSendsParamsAndParsesTheAnswer() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 2);
        params.put("q", "清单");
        Answer answer = new Answer();
        NetKit.getInstance().doGet(base, "/json/update.json", params, "checkUpdate", answer, UpdateResult.class);
        TestSupport.waitFor(answer::arrived);

        assertEquals("checkUpdate", answer.tag);
        assertEquals(14, ((UpdateResult) answer.result).getVersionCode());
        // LinkedHashMap keeps page before q in the query, and the non-ASCII value goes out as
        // UTF-8 percent-escapes.
        assertEquals("GET /json/update.json?page=2&q=%E6%B8%85%E5%8D%95", requests.get(0)[0]);
    }

    @Test
    public void postsSendTheirBodiesWithTheToken() throws Exception {
        // The stored token must reach the server unchanged as the Authorization header.
        SPStaticUtils.put("token", "t0k3n");
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 2);
        params.put("name", "工作");

        Answer json = new Answer();
        NetKit.getInstance().doPostByJson(base, "/json", params, "json", json, UpdateResult.class);
        TestSupport.waitFor(json::arrived);
        String[] sent = requests.get(0);
        assertEquals("POST /json", sent[0]);
        assertTrue(sent[1].startsWith("application/json"));
        assertEquals("t0k3n", sent[2]);
        // The expected body puts name before page, although page was inserted first, so the JSON
        // order does not follow map insertion here.
        assertEquals("{\"name\":\"工作\",\"page\":2}", sent[3]);
        assertEquals(14, ((UpdateResult) json.result).getVersionCode());

        Map<String, Object> form = new LinkedHashMap<>();
        form.put("name", "工作");
        Answer formData = new Answer();
        NetKit.getInstance().doPostByFormData(base, "/form", form, "form", formData, UpdateResult.class);
        TestSupport.waitFor(formData::arrived);
        sent = requests.get(1);
        assertTrue(sent[1].startsWith("multipart/form-data"));
        assertTrue(sent[3].contains("name=\"name\"") && sent[3].contains("工作"));

        Answer object = new Answer();
        UpdateResult item = new UpdateResult();
        NetKit.getInstance().doPostByObject(base, "/object", item, "object", object, UpdateResult.class);
        TestSupport.waitFor(object::arrived);
        // A new UpdateResult is expected to serialise only the int versionCode at its default 0,
        // with the unset fields left out.
        assertEquals("{\"versionCode\":0}", requests.get(2)[3]);

        Answer path = new Answer();
        NetKit.getInstance().doPostByPath(base, "/order/", 42, "path", path, UpdateResult.class);
        TestSupport.waitFor(path::arrived);
        // The path value is appended straight to "/order/", which gives /order/42.
        assertEquals("POST /order/42", requests.get(3)[0]);
    }

    @Test
    public void uploadSendsFilesAndFieldsAsMultipart() throws Exception {
        File file = File.createTempFile("note", ".txt");
        Files.write(file.toPath(), "第一条".getBytes(StandardCharsets.UTF_8));
        Map<String, String> params = new HashMap<>();
        params.put("userId", "7");
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        Answer answer = new Answer();
        NetKit.getInstance().filesUpload(base + "/upload", params, "file", files, "upload", answer, UpdateResult.class);
        // The toast is checked before waiting, so it must be shown synchronously when filesUpload
        // is called.
        assertEquals("开始上传中...", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(answer::arrived);

        String[] sent = requests.get(0);
        assertEquals("POST /upload", sent[0]);
        assertTrue(sent[1].startsWith("multipart/form-data"));
        assertTrue(sent[3].contains("name=\"userId\"") && sent[3].contains("7"));
        // The file part takes its field name from the "file" argument and its filename from the
        // temporary file.
        assertTrue(sent[3].contains("name=\"file\"; filename=\"" + file.getName() + "\""));
        assertTrue(sent[3].contains("第一条"));
        assertEquals(14, ((UpdateResult) answer.result).getVersionCode());

        // An empty answer to an upload is a failure too.
        Answer empty = new Answer();
        NetKit.getInstance().filesUpload(base + "/empty", params, "file", files, "upload", empty, UpdateResult.class);
        TestSupport.waitFor(empty::arrived);
        // A 200 with no body is still reported to the caller as a failure.
        assertEquals("网络错误", empty.error);
    }

    @Test
    public void failuresReachTheCallerAsNetworkError() {
        // The three server-side failures: error status, empty body and unparseable body.
        for (String path : new String[]{"/fail", "/empty", "/bad"}) {
            Answer answer = new Answer();
            NetKit.getInstance().doGet(base, path, new HashMap<>(), path, answer, UpdateResult.class);
            TestSupport.waitFor(answer::arrived);
            // The path is the assertion message, so a failure names the case that broke.
            assertEquals(path, path, answer.tag);
            assertEquals(path, "网络错误", answer.error);
            assertNull(path, answer.result);
        }

        // Without a connected network nothing is sent and the failure comes at once.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network report itself as disconnected, so NetKit's connectivity check
        // fails.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        Answer offline = new Answer();
        NetKit.getInstance().doPostByJson(base, "/json", new HashMap<>(), "offline", offline, UpdateResult.class);
        // No waitFor here: the failure must already have been delivered when doPostByJson returns.
        assertEquals("网络错误", offline.error);
        // Only the three requests from the loop were recorded, so nothing was sent while offline.
        assertEquals(3, requests.size());
    }

    @Test
    public void cancelStopsOnlyTheRequestsOfThatTag() throws Exception {
        Answer cancelled = new Answer();
        Answer kept = new Answer();
        NetKit.getInstance().doGet(base, "/slow", new HashMap<>(), "news", cancelled, UpdateResult.class);
        NetKit.getInstance().doGet(base, "/slow", new HashMap<>(), "update", kept, UpdateResult.class);
        // Both are running: the server holds them until released.
        TestSupport.waitFor(() -> requests.size() == 2);
        // Cancel runs before the latch opens, so the "news" call is dropped while its answer is
        // still pending.
        NetKit.getInstance().cancel("news");
        release.countDown();

        TestSupport.waitFor(kept::arrived);
        assertEquals(14, ((UpdateResult) kept.result).getVersionCode());
        // The pause and idle give a late callback on the cancelled call time to be posted and run;
        // its tag must still be null.
        Thread.sleep(300);
        TestSupport.idle();
        assertNull(cancelled.tag);
    }

    @Test
    public void lookUpsOfThisAppReadItsFilesOnTheContentServer() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Answer categories = new Answer();
        Answer update = new Answer();
        Answer ads = new Answer();
        Answer policy = new Answer();
        BaseNetUtils.getCategory(pkg, "getCategory", categories);
        BaseNetUtils.getUpdate(pkg, "checkUpdate", update);
        // The ad look-up is given an empty tag.
        BaseNetUtils.getAdNew(pkg, "", ads);
        BaseNetUtils.getPrivatePolicy("getPrivatePolicy", policy);
        // All four look-ups run at the same time, and the test waits until every one has answered.
        TestSupport.waitFor(() -> categories.arrived() && update.arrived() && ads.arrived() && policy.arrived());

        CategoryResult.CategoryInfo first = ((CategoryResult) categories.result).getCategoryBeans().get(0);
        assertEquals("清单方法", first.getCategoryName());
        // Category content points at a file on TestSupport.SERVER.
        assertEquals(TestSupport.SERVER + "/news/checklist/methods.json", first.getCategoryContent());
        assertEquals(14, ((UpdateResult) update.result).getVersionCode());
        List<AdsSetResult.Data> adSets = ((AdsSetResult) ads.result).getData();
        assertFalse(adSets.isEmpty());
        // Every ad set returned must belong to this package.
        for (AdsSetResult.Data set : adSets) {
            assertEquals(pkg, set.getPkgName());
        }
        UrlResult.UrlBean urls = ((UrlResult) policy.result).getData().get(0);
        assertEquals(pkg, urls.getPackageName());
        assertEquals(TestSupport.SERVER + "/pages/privacy-policy.html", urls.getPrivateUrl());
    }

    @Test
    public void packageNamePicksTheLookUpFolder() {
        // Sends look-ups to the local server. Every path there returns UPDATE, so each call is
        // only awaited and its parsed result is not checked.
        BaseNetUtils.BASE_URL = base;
        Answer news = new Answer();
        BaseNetUtils.getNews("com.priralio.checklist", "news", news);
        TestSupport.waitFor(news::arrived);
        // The sport app reads its update from the keep folder.
        Answer sport = new Answer();
        BaseNetUtils.getUpdate("com.priralio.sport", "update", sport);
        TestSupport.waitFor(sport::arrived);
        // An unknown package asks the server's root.
        Answer other = new Answer();
        BaseNetUtils.getCategory("com.example.other", "category", other);
        TestSupport.waitFor(other::arrived);
        // The package decides the folder: checklist reads under /news/checklist/, sport under
        // /json/keep/, and an unknown package asks for the root.
        assertEquals("GET /news/checklist/news.json", requests.get(0)[0]);
        assertEquals("GET /json/keep/update.json", requests.get(1)[0]);
        assertEquals("GET /", requests.get(2)[0]);
    }
}
