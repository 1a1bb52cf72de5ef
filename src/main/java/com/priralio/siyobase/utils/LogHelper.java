package com.priralio.siyobase.utils;

import android.util.Log;

/**
 * Log output of the base library; e() has no tag of its own and logs under TAG.
 */
public class LogHelper {
    private static final String TAG = "siyobase";

    public static void i(String tag, String msg) {
        Log.i(tag, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
