/*
 * Wraps the ad SDK: initCSJ starts it with the app id and a privacy controller, and two helpers
 * load and immediately show a full-screen video or a rewarded video ad. Slot ids live in public
 * static strings that stay empty until the app assigns them, and each show helper returns early
 * with only a log line when its id is empty. Full-screen loading keeps the ad and its flags in
 * static fields shared across calls and shows the ad once its media is cached. Rewarded loading
 * reports back through the RewardClick callback instead.
 */
package com.priralio.siyobase.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class ADUtils {

    /**
     * Read when initCSJ builds the SDK config, so it must be assigned before that call.
     */
    public static String appid = "";
    public static String splashAd = "";
    public static String nativeAd = "";
    public static String drawAd = "";
    public static String fullScreenVideoAd = "";
    public static String rewardAd = "";


    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Call before either show helper; init registers the config, and start brings the SDK up
     * asynchronously, logging readiness or the failure code and message.
     */
    public static void initCSJ(Context activity) {
        TTAdSdk.init(activity, new TTAdConfig.Builder()
                .appId(ADUtils.appid)
                .customController(getTTCustomController())
                .build());
        //穿山甲初始化
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("ADUtils", "success: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("ADUtils", "fail:  code = " + code + " msg = " + msg);
            }
        });

    }

    /**
     * Holds the latest loaded full-screen ad between the load and cached callbacks, and is cleared
     * after showing or on close so the same ad is not shown twice.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Reset to false when a new ad arrives and set to true once its media is cached.
     */
    private static boolean mIsLoaded;
    /**
     * Set to true on the first download-progress event and back to false on idle.
     */
    private static boolean mHasShowDownloadActive;

    /**
     * Loads asynchronously and shows the ad itself once it is cached, so callers get no result;
     * context must be an Activity because the cached callback casts it for showing.
     */
    public static void showFullScreenVideoAd(Context context) {

        if (TextUtils.isEmpty(ADUtils.fullScreenVideoAd)) {
            Log.i("adtest", "csj screenad: fullScreenVideoAd null");
            return;
        }
        TTAdNative mTTAdNative;
        mTTAdNative = ADUtils.getTTAdManager().createAdNative(context);
        //step7:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADUtils.fullScreenVideoAd)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 0)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        //step8:请求广告，调用loadFullScreenVideoAd异步请求广告，结果回调在FullScreenVideoAdListener中
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("adtest", "csj screenad:" + code + "   " + message + "   id:" + ADUtils.fullScreenVideoAd);

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                //ttFullScreenVideoAd广告加载完毕，可在onFullScreenVideoCached回调，此时广告素材不一定加在完毕，需要缓存后才可展示
                Log.i("adtest", "csj screenad:onFullScreenVideoAdLoad:" + ADUtils.fullScreenVideoAd);

                // Stored statically so the later cached callback can find it; a second call before
                // caching replaces it.
                mttFullVideoAd = ttFullScreenVideoAd;
                // The new ad's media is not cached yet, so any flag left by an earlier ad is
                // cleared.
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i("adtest", "csj screenad:onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i("adtest", "csj screenad:onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i("adtest", "csj screenad:onAdClose");
                        if (mttFullVideoAd != null) {
                            mttFullVideoAd = null;
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i("adtest", "csj screenad:onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i("adtest", "csj screenad:onSkippedVideo");
                    }
                });

                // Download events are only logged, apart from the flag tracking whether an active
                // download has been seen.
                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("adtest", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("adtest", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("adtest", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("adtest", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("adtest", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.i("adtest", "csj screenad:onFullScreenVideoCached");
                mIsLoaded = true;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.i("adtest", "csj screenad:onFullScreenVideoCached2");
                // Showing happens only here, after caching. If the stored ad was already cleared,
                // for example by an earlier show, a short toast is shown instead.
                mIsLoaded = true;

                if (mttFullVideoAd != null && mIsLoaded) {
                    //step6:在获取到广告后展示,强烈建议在onFullScreenVideoCached回调后，展示广告，提升播放体验
                    //该方法直接展示广告
                    mttFullVideoAd.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                } else {
                    ToastUtils.showShort("请先加载广告");
                }
            }
        });
    }

    /**
     * onRewardVerify fires for a verified reward, and onVideoComplete fires whenever the flow ends
     * by completion, playback error or load failure.
     */
    public interface RewardClick {
        void onRewardVerify();

        void onVideoComplete();
    }

    /**
     * Loads with the LOAD type and shows the ad in the given Activity as soon as it is cached;
     * nothing is kept between calls, and rewardClick must be non-null because the error paths call
     * it.
     */
    public static void showRewardAd(Activity context, RewardClick rewardClick) {

        if (TextUtils.isEmpty(ADUtils.rewardAd)) {
            Log.i("adtest", "csj rewardAd: rewardAd null");
            return;
        }
        TTAdNative mTTAdNative;
        mTTAdNative = getTTAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADUtils.rewardAd)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure is reported as onVideoComplete so the caller can carry on without
                // a reward.
                rewardClick.onVideoComplete();
            }

            // Nothing is shown on load; the cached callback below does the work.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                //step6:在获取到广告后展示,强烈建议在onRewardVideoCached回调后，展示广告，提升播放体验
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i("AdUtils", "onVideoComplete");
                        rewardClick.onVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        Log.i("AdUtils", "onVideoError");
                        // Playback errors also end in onVideoComplete, so callers cannot tell an
                        // error from a finished video through this interface.
                        rewardClick.onVideoComplete();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message) {
                        Log.i("AdUtils", "onRewardVerify");
                        // Forwarded only when the SDK verified the reward.
                        if (rewardVerify) {
                            rewardClick.onRewardVerify();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                // Shown right after the listener is attached, so every interaction event reaches
                // it.
                ttRewardVideoAd.showRewardVideoAd(context);
            }
        });
    }

    /**
     * Supplies the privacy switches given to the SDK at init: Wi-Fi state, external storage
     * writing and Android ID use are refused, and the MAC address, OAID and Android ID are
     * returned as empty strings.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public String getMacAddress() {
                return "";
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            @Override
            public String getDevOaid() {
                return "";
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return "";
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Both overrides return the superclass defaults, leaving the personal-ad and
                // recommendation settings as the SDK defines them.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }
        };
    }
}
