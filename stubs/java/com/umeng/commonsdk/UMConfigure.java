// Stand-in for the Umeng common SDK: init only records that it happened and logs it.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Ignores context and pushSecret, both of which Umeng's own init uses.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean logEnabled;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
        if (initialized) {
            Log.i("Umeng", "init called again, channel: " + channel);
        } else {
            initialized = true;
            Log.i("Umeng", "initialised (nothing is sent), channel: " + channel);
        }
        if (logEnabled) {
            Log.d("Umeng", "appKey: " + appKey + ", deviceType: " + deviceType);
        }
    }
}
