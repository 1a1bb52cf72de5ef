/*
 * Implements CategoryListDao over a RoomDatabase for CategoryListBean rows holding an id, name,
 * info and creatTime. Three adapters built in the constructor carry the insert, delete and update
 * SQL with their binding order, and the write methods run them inside a transaction. The read
 * methods bind into a pooled query and map each row through one private converter. That converter
 * has to read the name before the object exists, because the name goes into the bean's
 * constructor.
 */
package com.priralio.checklist.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priralio.checklist.db.original.CategoryListBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CategoryListDao_Impl implements CategoryListDao {
    /**
     * Database that every adapter and query here runs on.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CategoryListBean> __insertionAdapterOfCategoryListBean;

    private final EntityDeletionOrUpdateAdapter<CategoryListBean> __deletionAdapterOfCategoryListBean;

    private final EntityDeletionOrUpdateAdapter<CategoryListBean> __updateAdapterOfCategoryListBean;

    public CategoryListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryListBean = new EntityInsertionAdapter<CategoryListBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes an id of 0 insert as NULL so SQLite assigns the key; OR ABORT
                // turns a constraint clash, such as a duplicate id, into an exception rather than
                // a replacement.
                return "INSERT OR ABORT INTO `CategoryListBean` (`id`,`name`,`info`,`creatTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryListBean value) {
                // Binding order 1 to 4 must match the column list in the SQL; name and info go in
                // as SQL NULL when they are null.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getInfo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInfo());
                }
                stmt.bindLong(4, value.getCreatTime());
            }
        };
        this.__deletionAdapterOfCategoryListBean = new EntityDeletionOrUpdateAdapter<CategoryListBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CategoryListBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryListBean value) {
                // Only the id is bound, so name, info and creatTime of the passed bean play no
                // part in the delete.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfCategoryListBean = new EntityDeletionOrUpdateAdapter<CategoryListBean>(__db) {
            @Override
            public String createQuery() {
                // Rewrites all four columns of the row whose id equals the bean's id; the 5th
                // placeholder repeats that id, so the id itself never changes.
                return "UPDATE OR ABORT `CategoryListBean` SET `id` = ?,`name` = ?,`info` = ?,`creatTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryListBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getInfo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInfo());
                }
                stmt.bindLong(4, value.getCreatTime());
                stmt.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public long insert(final CategoryListBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back before the exception reaches the caller.
        try {
            // Returns the id SQLite gave the row when the bean's id was 0, otherwise the bean's
            // own id.
            long _result = __insertionAdapterOfCategoryListBean.insertAndReturnId(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void del(final CategoryListBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows removed are not counted, so an id with no row deletes nothing and raises no
            // error.
            __deletionAdapterOfCategoryListBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int upDate(final CategoryListBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Number of rows changed: 0 when no row has the bean's id, otherwise 1.
            int _total = __updateAdapterOfCategoryListBean.handle(bean);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CategoryListBean selectId(final long id) {
        final String _sql = "SELECT * FROM CategoryListBean WHERE id=?";
        // Pooled statement for one argument, released in finally on every path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first row is mapped, and an id with no row returns null.
            if (_cursor.moveToFirst()) {
                final CategoryListBean _result = __entityCursorConverter_comEurekaChecklistDbOriginalCategoryListBean(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CategoryListBean> selectByCategory(final String name) {
        // This filters on the name column, and every row with that name comes back in no set
        // order. A null name is bound as NULL, which matches nothing because name = NULL is never
        // true.
        final String _sql = "SELECT * FROM CategoryListBean WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the row count; no match gives an empty list, never null.
            List<CategoryListBean> _result = new ArrayList<CategoryListBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryListBean _item;
                _item = __entityCursorConverter_comEurekaChecklistDbOriginalCategoryListBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CategoryListBean> select() {
        // Ascending creatTime, so the oldest category comes first.
        final String _sql = "SELECT * FROM CategoryListBean  ORDER BY creatTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<CategoryListBean> _result = new ArrayList<CategoryListBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryListBean _item;
                _item = __entityCursorConverter_comEurekaChecklistDbOriginalCategoryListBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the current row without moving the cursor. Columns are found by name, and -1 marks a
     * column that is absent from the result.
     */
    private CategoryListBean __entityCursorConverter_comEurekaChecklistDbOriginalCategoryListBean(
            Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final int _cursorIndexOfInfo = cursor.getColumnIndex("info");
        final int _cursorIndexOfCreatTime = cursor.getColumnIndex("creatTime");
        // The name is read first because it is passed to the constructor; a missing name column
        // passes null.
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
            _tmpName = null;
        } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
        }
        final CategoryListBean _entity = new CategoryListBean(_tmpName);
        // The remaining fields go through setters and keep whatever the constructor set when their
        // column is absent.
        if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfInfo != -1) {
            final String _tmpInfo;
            _tmpInfo = cursor.getString(_cursorIndexOfInfo);
            _entity.setInfo(_tmpInfo);
        }
        if (_cursorIndexOfCreatTime != -1) {
            final long _tmpCreatTime;
            _tmpCreatTime = cursor.getLong(_cursorIndexOfCreatTime);
            _entity.setCreatTime(_tmpCreatTime);
        }
        return _entity;
    }
}
