// Stand-in for the Pangle ad SDK: init/start succeed locally and every ad load reports no fill;
// no ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {
    private static final String TAG = "TTAdSdk";
    private static final int NO_FILL_CODE = 20001;
    private static final String NO_FILL_MESSAGE = "no fill (ad SDK stand-in)";

    private static volatile TTAdConfig config;
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        Log.i(TAG, "init, appId: " + (adConfig == null ? null : adConfig.appId));
    }

    /** Reports on the main looper: success once init was called, otherwise fail. */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(4000, "init was not called (ad SDK stand-in)");
            } else {
                ready = true;
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return context -> new NoFillAdNative();
    }

    /** Answers every load with onError(20001, no fill) on the main looper. */
    private static final class NoFillAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            Log.i(TAG, "full screen video load, code id: " + adSlot.codeId);
            mainHandler.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            Log.i(TAG, "reward video load, code id: " + adSlot.codeId);
            mainHandler.post(() -> listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE));
        }
    }
}
