package com.priralio.checklist;

import android.app.Application;

import com.priralio.checklist.db.DB;
import com.priralio.checklist.utils.Conts;
import com.priralio.siyobase.utils.ADUtils;

public class MainApplication extends Application {
    private static MainApplication application;

    public static MainApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        DB.init(this);
        // The ad SDK starts with this app's id once the privacy policy is accepted.
        ADUtils.appid = Conts.appid;
    }
}
