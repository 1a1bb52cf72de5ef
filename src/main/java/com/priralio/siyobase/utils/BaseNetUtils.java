/*
 * Issues GET requests for remote JSON resources through the NetKit singleton, with each reply
 * parsed into its own result class and delivered to the given NetCallBack under the given tag. The
 * four package-keyed methods map one of six app package names to a folder in a fixed path pattern.
 * Any other package leaves the path empty, so the request goes to the bare base URL. The privacy
 * policy and user binding use fixed paths, and binding uses the separate API host.
 */
package com.priralio.siyobase.utils;

import com.priralio.siyobase.bean.AdSwitchBean;
import com.priralio.siyobase.bean.AdsSetResult;
import com.priralio.siyobase.bean.CategoryResult;
import com.priralio.siyobase.bean.NewsResult;
import com.priralio.siyobase.bean.UpdateResult;
import com.priralio.siyobase.bean.UrlResult;
import com.priralio.siyobase.net.NetCallBack;
import com.priralio.siyobase.net.NetKit;

import java.util.HashMap;
import java.util.Map;

public class BaseNetUtils {
    /**
     * Public and non-final, so the host can be reassigned at runtime; each request reads it when
     * the call is made.
     */
    public static String BASE_URL = "https://www.company.example";
    public static String BASE_URL_API = "https://api.company.example";
    public static String API_GET_PRIVACY_POLICY = "/json/private/privatePolicy.json";
    public static String API_GET_BIND = "/user/bindUser";
    /**
     * packageName must not be null, since equals is called on it directly; fetches the adset.json
     * switches and parses them into AdSwitchBean.
     */
    public static void getAd(String packageName, String tag, NetCallBack netCallBack) {
        String url ="";
        if (packageName.equals("com.priralio.health"))
            url = "/json/health/adset.json";
        else if (packageName.equals("com.priralio.bike"))
            url = "/json/bike/adset.json";
        else if (packageName.equals("com.priralio.sport"))
            url = "/json/sport/adset.json";
        else if (packageName.equals("com.priralio.read"))
            url = "/json/read/adset.json";
        else if (packageName.equals("com.priralio.checklist"))
            url = "/json/checklist/adset.json";
        else if (packageName.equals("com.priralio.bill"))
            url = "/json/bill/adset.json";
        // The params map is empty, so this is a plain fetch of the chosen file.
        NetKit.getInstance().doGet(BASE_URL, url, new HashMap<>(), tag, netCallBack, AdSwitchBean.class);
    }

    /**
     * Uses the same package mapping as getAd but reads adsSet.json, which differs only in
     * capitalization, and parses into AdsSetResult instead.
     */
    public static void getAdNew(String packageName, String tag, NetCallBack netCallBack) {
        String url ="";
        if (packageName.equals("com.priralio.health"))
            url = "/json/health/adsSet.json";
        else if (packageName.equals("com.priralio.bike"))
            url = "/json/bike/adsSet.json";
        else if (packageName.equals("com.priralio.sport"))
            url = "/json/sport/adsSet.json";
        else if (packageName.equals("com.priralio.read"))
            url = "/json/read/adsSet.json";
        else if (packageName.equals("com.priralio.checklist"))
            url = "/json/checklist/adsSet.json";
        else if (packageName.equals("com.priralio.bill"))
            url = "/json/bill/adsSet.json";
        NetKit.getInstance().doGet(BASE_URL, url, new HashMap<>(), tag, netCallBack, AdsSetResult.class);
    }

    /**
     * Reads from the news tree rather than the json tree; for example, com.priralio.bike resolves
     * to /news/bike/categorys.json, parsed as CategoryResult.
     */
    public static void getCategory(String packageName, String tag, NetCallBack netCallBack) {
        String url ="";
        if (packageName.equals("com.priralio.health"))
            url = "/news/health/categorys.json";
        else if (packageName.equals("com.priralio.bike"))
            url = "/news/bike/categorys.json";
        else if (packageName.equals("com.priralio.sport"))
            url = "/news/sport/categorys.json";
        else if (packageName.equals("com.priralio.read"))
            url = "/news/read/categorys.json";
        else if (packageName.equals("com.priralio.checklist"))
            url = "/news/checklist/categorys.json";
        else if (packageName.equals("com.priralio.bill"))
            url = "/news/bill/categorys.json";
        NetKit.getInstance().doGet(BASE_URL, url, new HashMap<>(), tag, netCallBack, CategoryResult.class);
    }
    /**
     * Uses the same news folder as getCategory but fetches news.json into NewsResult.
     */
    public static void getNews(String packageName, String tag, NetCallBack netCallBack) {
        String url ="";
        if (packageName.equals("com.priralio.health"))
            url = "/news/health/news.json";
        else if (packageName.equals("com.priralio.bike"))
            url = "/news/bike/news.json";
        else if (packageName.equals("com.priralio.sport"))
            url = "/news/sport/news.json";
        else if (packageName.equals("com.priralio.read"))
            url = "/news/read/news.json";
        else if (packageName.equals("com.priralio.checklist"))
            url = "/news/checklist/news.json";
        else if (packageName.equals("com.priralio.bill"))
            url = "/news/bill/news.json";
        NetKit.getInstance().doGet(BASE_URL, url, new HashMap<>(), tag, netCallBack, NewsResult.class);
    }
    /**
     * The folder name matches the package suffix, except that com.priralio.sport reads from the keep
     * folder.
     */
    public static void getUpdate(String packageName, String tag, NetCallBack netCallBack) {
        String url ="";
        if (packageName.equals("com.priralio.health"))
            url = "/json/health/update.json";
        else if (packageName.equals("com.priralio.bike"))
            url = "/json/bike/update.json";
        else if (packageName.equals("com.priralio.sport"))
            url = "/json/keep/update.json";
        else if (packageName.equals("com.priralio.read"))
            url = "/json/read/update.json";
        else if (packageName.equals("com.priralio.checklist"))
            url = "/json/checklist/update.json";
        else if (packageName.equals("com.priralio.bill"))
            url = "/json/bill/update.json";
        NetKit.getInstance().doGet(BASE_URL, url, new HashMap<>(), tag, netCallBack, UpdateResult.class);
    }

    public static void getPrivatePolicy(String tag, NetCallBack netCallBack) {
        // Not keyed by package, so every app reads the same policy file, parsed as UrlResult.
        NetKit.getInstance().doGet(BASE_URL, API_GET_PRIVACY_POLICY, new HashMap<>(), tag, netCallBack, UrlResult.class);
    }


    /**
     * Sends the code as the only parameter to the bind path on BASE_URL_API and parses the reply
     * with the NewsResult class.
     */
    public static void bindUser(String code, String tag, NetCallBack netCallBack ) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        NetKit.getInstance().doGet(BASE_URL_API, API_GET_BIND, params, tag, netCallBack, NewsResult.class);
    }
}
