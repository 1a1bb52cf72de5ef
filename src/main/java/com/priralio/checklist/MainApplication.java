package com.priralio.checklist;

import android.app.Application;

import com.priralio.checklist.db.DB;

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
    }
}
