// Stand-in for the Umeng analytics SDK: events are only written to the log, never sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("Umeng", "event: " + eventId);
    }
}
