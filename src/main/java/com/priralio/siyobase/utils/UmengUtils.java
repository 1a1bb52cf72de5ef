package com.priralio.siyobase.utils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Analytics through Umeng: init once the user has accepted the privacy policy, then report
 * events by name.
 */
public class UmengUtils {

    public static void init(boolean logEnabled, String appKey, String channel) {
        UMConfigure.setLogEnabled(logEnabled);
        UMConfigure.init(UIUtils.getContext(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void report(String event) {
        MobclickAgent.onEvent(UIUtils.getContext(), event);
    }
}
