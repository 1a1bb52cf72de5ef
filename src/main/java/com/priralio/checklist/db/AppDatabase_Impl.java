/*
 * Supplies Room with the open helper, the invalidation tracker and the DAO instances for
 * AppDatabase. createOpenHelper wraps a RoomOpenHelper delegate that creates the two entity tables
 * plus room_master_table, drops the entity tables, and runs the builder's callbacks on create and
 * on open. Schema validation accepts any existing tables, while RoomOpenHelper compares the stored
 * identity hash with IDENTITY_HASH when a file is opened. The DAOs are created lazily and shared
 * for the life of the database instance.
 */
package com.priralio.checklist.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.priralio.checklist.db.dao.CategoryListDao;
import com.priralio.checklist.db.dao.CategoryListDao_Impl;
import com.priralio.checklist.db.dao.TaskListDao;
import com.priralio.checklist.db.dao.TaskListDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Schema version 1: the TaskListBean and CategoryListBean tables with the columns the DAO SQL
 * uses. Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table at creation and passed to RoomOpenHelper as both the identity
  // hash and the legacy hash, so changing it makes an existing database file fail its identity
  // check on open.
  private static final String IDENTITY_HASH = "7c1e5d2a9b4f4e3d8a6b0c9d8e7f6a51";

  // volatile, because taskListDao reads it outside the lock in its double-checked lazy creation.
  private volatile TaskListDao _taskListDao;

  private volatile CategoryListDao _categoryListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 1, becomes the open helper's version and matches version = 1 on
    // AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror the fields of ListItemBean plus TaskListBean's list, stored as TEXT;
        // `order` is back-quoted because ORDER is an SQL keyword, and primitive fields map to NOT
        // NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskListBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `name` TEXT, `creatTime` INTEGER NOT NULL, `content` TEXT, `order` INTEGER NOT NULL, `status` INTEGER NOT NULL, `level` INTEGER NOT NULL, `image` TEXT, `tag` TEXT, `info` TEXT, `list` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryListBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `info` TEXT, `creatTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `TaskListBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryListBean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks given to the builder run once, when the file is first created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the opened database on RoomDatabase before the tracker and the callbacks use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Always reports a valid schema, so an existing file whose tables differ from the CREATE
        // statements above still opens.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the helper type is whatever the
    // builder chose.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared; writes to the two listed tables invalidate observed
    // queries.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "TaskListBean", "CategoryListBean");
  }

  @Override
  public void clearAllTables() {
    // Returns without throwing when the builder allowed main-thread queries, as DB does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either leaves both tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TaskListBean`");
      _db.execSQL("DELETE FROM `CategoryListBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public TaskListDao taskListDao() {
    // Double-checked locking: later calls take the unsynchronized read, and the locked re-check
    // creates a single TaskListDao_Impl even when threads race.
    if (_taskListDao != null) {
      return _taskListDao;
    } else {
      synchronized(this) {
        if(_taskListDao == null) {
          _taskListDao = new TaskListDao_Impl(this);
        }
        return _taskListDao;
      }
    }
  }

  @Override
  public CategoryListDao categoryListDao() {
    // Same lazy, double-checked creation as taskListDao.
    if (_categoryListDao != null) {
      return _categoryListDao;
    } else {
      synchronized(this) {
        if(_categoryListDao == null) {
          _categoryListDao = new CategoryListDao_Impl(this);
        }
        return _categoryListDao;
      }
    }
  }
}
