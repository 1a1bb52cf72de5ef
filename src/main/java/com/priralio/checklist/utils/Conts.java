/*
 * Holds app-wide settings in static fields: SDK keys, agreement path names, default ad-slot IDs,
 * two type tags, and the SPStaticUtils keys under which the splash screen stores whether each ad
 * type is shown. Most fields are not final and can be reassigned at runtime.
 */
package com.priralio.checklist.utils;

public class Conts {
    public static String UmAppid = "YOUR_UMENG_APPKEY";
    public static String TxBuglyAppid = "YOUR_BUGLY_APPID";
    
    public final static String URL_API_AGREEMENT = "user_agreement";
    public final static String URL_API_PRIVACY_AGREEMENT = "private_agreement";

    // 穿山甲广告相关
    public static String appid = "YOUR_PANGLE_APPID";
    /**
     * 开屏广告位ID
     */
    public static String splashAd = "";
    /**
     * 全屏视频/插屏广告代码位ID
     */
    public static String fullScreenVideoAd = "YOUR_FULLSCREEN_AD_ID";

    /**
     * 激励视频广告代码位ID
     */
    public static String rewardAd = "";

    /**
     * 原生广告代码位ID
     */
    public static String nativeAd = "";
    /**
     * 穿山甲信息流代码位ID
     */
    public static String drawAd = "";


    /**
     * itemHeight starts at 0; nothing shown here sets it.
     */
    public static int itemHeight = 0;

    public static String type_run = "type_run";
    public static String type_pbzz = "type_pbzz";


    // isSplashAd 是否展示穿山甲开屏广告 true展示
    // isInsertAd 是否展示穿山甲插屏广告 true展示
    // isRewardAd 是否展示穿山甲激励视频广告 true展示
    // isNativeAd 是否展示穿山甲原生广告 true展示
    public static String key_isSplashAd = "isSplashAd"; // 开屏广告
    public static String key_isInsertAd = "isInsertAd"; // 插屏广告
    public static String key_isRewardAd = "isRewardAd"; // 激励广告
    public static String key_isNativeAd = "isNativeAd"; // 原生广告
}
