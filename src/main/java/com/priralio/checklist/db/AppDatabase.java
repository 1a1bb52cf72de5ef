package com.priralio.checklist.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.priralio.checklist.db.dao.CategoryListDao;
import com.priralio.checklist.db.dao.TaskListDao;
import com.priralio.checklist.db.original.CategoryListBean;
import com.priralio.checklist.db.original.TaskListBean;

/**
 * The app's Room database; AppDatabase_Impl is written by hand in the shape Room generates.
 */
@Database(entities = {TaskListBean.class, CategoryListBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskListDao taskListDao();

    public abstract CategoryListDao categoryListDao();
}
