package com.priralio.checklist.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.priralio.checklist.db.dao.CategoryListDao;
import com.priralio.checklist.db.dao.TaskListDao;

/**
 * The app's DAOs over one database, opened by MainApplication. The screens query on the main
 * thread.
 */
public class DB {
    /**
     * Stored in this order when the database is first created; categories sort by creatTime.
     */
    static final String[] DEFAULT_CATEGORIES = {"全部", "工作", "生活", "运动", "学习", "其它"};

    private static AppDatabase database;

    public static void init(Context context) {
        database = Room.databaseBuilder(context, AppDatabase.class, "checklist.db")
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        for (int i = 0; i < DEFAULT_CATEGORIES.length; i++) {
                            db.execSQL("INSERT INTO CategoryListBean (name, creatTime) VALUES (?, ?)", new Object[]{DEFAULT_CATEGORIES[i], i});
                        }
                    }
                })
                .build();
    }

    public static TaskListDao listDao() {
        return database.taskListDao();
    }

    public static CategoryListDao categoryDao() {
        return database.categoryListDao();
    }
}
