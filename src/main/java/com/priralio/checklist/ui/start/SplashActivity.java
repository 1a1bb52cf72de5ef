/*
 * Startup screen that asks for privacy consent and separately fetches per-channel ad settings from
 * the network. Declining the dialog closes the activity. Accepting starts Umeng analytics and the
 * CSJ ad SDK, then opens MainActivity after a short delay. The ad-settings response writes four
 * boolean flags through SPStaticUtils under the Conts keys and assigns the static ad-slot IDs on
 * ADUtils, where other screens can read them.
 */
package com.priralio.checklist.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.checklist.MainApplication;
import com.priralio.checklist.databinding.ActivitySplashLayoutBinding;
import com.priralio.checklist.ui.MainActivity;
import com.priralio.checklist.utils.Conts;
import com.priralio.siyobase.base.CommonBaseActivity;
import com.priralio.siyobase.bean.AdsSetResult;
import com.priralio.siyobase.net.NetCallBack;
import com.priralio.siyobase.utils.ADUtils;
import com.priralio.siyobase.utils.AppUtils;
import com.priralio.siyobase.utils.BaseNetUtils;
import com.priralio.siyobase.utils.CommUtils;
import com.priralio.siyobase.utils.UmengUtils;
import com.umeng.analytics.AnalyticsConfig;

public class SplashActivity extends CommonBaseActivity {

    ActivitySplashLayoutBinding binding;

    @Override
    public View getLayoutId() {
        // The binding is created here, so the field stays null until getLayoutId has run.
        binding = ActivitySplashLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CommUtils.startPrivacyDialog(this, new CommUtils.OnClick() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRight() {
                // The analytics and ad SDKs are initialized only on this accept path; the decline
                // path finishes without initializing either.
                UmengUtils.init(false, Conts.UmAppid, AnalyticsConfig.getChannel(mContext));
                ADUtils.initCSJ(MainApplication.getApplication());
                intoHomePage();
            }
        });
    }

    @Override
    protected void initData() {
        BaseNetUtils.getAdNew(getPackageName(), "", new NetCallBack() {
            @Override
            public void onRequestSuccess(Object data, String requestID) {
                AdsSetResult adsSetResult = (AdsSetResult) data;
                // A null response, null list or empty list leaves the stored flags and the ADUtils
                // IDs exactly as they were.
                if (adsSetResult != null && adsSetResult.getData() != null && adsSetResult.getData().size() > 0) {
                    for (int i = 0; i < adsSetResult.getData().size(); i++) {
                        // Every entry whose channel equals the app's Umeng channel is applied in
                        // list order. If several entries match, the last one's values overwrite
                        // the earlier ones.
                        if (adsSetResult.getData().get(i).getChannel().equals(AnalyticsConfig.getChannel(SplashActivity.this))) { // 渠道号
                            // When the entry's version code equals the installed version, or the
                            // entry marks ads as closed, all four flags follow isDebug only. A
                            // release build stores false for every ad type; a debug build stores
                            // true for all.
                            if (adsSetResult.getData().get(i).getVersionCode() == AppUtils.getVersionCode(SplashActivity.this) || adsSetResult.getData().get(i).isAdClose()) {
                                SPStaticUtils.put(Conts.key_isSplashAd, AppUtils.isDebug(mContext));
                                SPStaticUtils.put(Conts.key_isInsertAd, AppUtils.isDebug(mContext));
                                SPStaticUtils.put(Conts.key_isRewardAd, AppUtils.isDebug(mContext));
                                SPStaticUtils.put(Conts.key_isNativeAd, AppUtils.isDebug(mContext));
                            } else {
                                // Otherwise each flag is true when the build is debug or the
                                // server enables that ad type. For example, a release build with
                                // splashAd false and insertAd true stores false and true.
                                SPStaticUtils.put(Conts.key_isSplashAd, AppUtils.isDebug(mContext) || adsSetResult.getData().get(i).getSplashAd());
                                SPStaticUtils.put(Conts.key_isInsertAd, AppUtils.isDebug(mContext) || adsSetResult.getData().get(i).getInsertAd());
                                SPStaticUtils.put(Conts.key_isRewardAd, AppUtils.isDebug(mContext) || adsSetResult.getData().get(i).getRewardAd());
                                SPStaticUtils.put(Conts.key_isNativeAd, AppUtils.isDebug(mContext) || adsSetResult.getData().get(i).getNativeAd());
                            }
                            // The slot IDs are copied from the matching entry whichever branch set
                            // the flags, including when ads are closed.
                            ADUtils.fullScreenVideoAd = adsSetResult.getData().get(i).getInsertAdId();
                            ADUtils.splashAd = adsSetResult.getData().get(i).getSplashAdId();
                            ADUtils.rewardAd = adsSetResult.getData().get(i).getRewardAdId();
                            ADUtils.nativeAd = adsSetResult.getData().get(i).getNativeAdId();
                        }
                    }
                }
            }

            // A failed request leaves the previously stored flags and IDs in place.
            @Override
            public void onRequestFailure(String requestID, String msg) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    public void intoHomePage() {
        // The no-argument Handler posts to the looper of the calling thread and runs after 200 ms.
        // finish() follows startActivity so the splash screen is dropped from the back stack, and
        // the event is reported after navigation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                UmengUtils.report("event_intoHomePage");
            }
        }, 200);
    }
}
