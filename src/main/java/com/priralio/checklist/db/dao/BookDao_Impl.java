/*
 * Implements BookDao against a RoomDatabase, turning BookBean objects into bound SQLite statements
 * and cursor rows back into BookBean objects. The constructor builds three reusable adapters for
 * insert, delete and update, each holding its SQL and the order in which BookBean fields fill the
 * placeholders. The write methods run those adapters inside a transaction. The read methods bind
 * their arguments into a pooled RoomSQLiteQuery, run it, and pass each cursor row to one shared
 * private mapper that copies columns into a fresh BookBean by column name.
 */
package com.priralio.checklist.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priralio.checklist.db.original.BookBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BookDao_Impl implements BookDao {
    /**
     * Database that every adapter and query here runs on; all transactions begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes one BookBean as a new row and reports its rowid; built once in the constructor and
     * reused by every insert call.
     */
    private final EntityInsertionAdapter<BookBean> __insertionAdapterOfBookBean;

    /**
     * Deletes by primary key alone, so only the id of the passed bean matters.
     */
    private final EntityDeletionOrUpdateAdapter<BookBean> __deletionAdapterOfBookBean;

    /**
     * Rewrites every column of the row whose id matches the bean's id.
     */
    private final EntityDeletionOrUpdateAdapter<BookBean> __updateAdapterOfBookBean;

    /**
     * All three adapters are bound to the given database here, so the instance is ready for any
     * method as soon as the constructor returns.
     */
    public BookDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookBean = new EntityInsertionAdapter<BookBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick the next rowid
                // for an integer key; any other id is inserted as given. OR ABORT makes a
                // constraint clash, such as a duplicate id, fail the statement with an exception
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `BookBean` (`id`,`name`,`iconUrl`,`iconId`,`author`,`country`,`wordCount`,`pageCount`,`sectionCount`,`readLength`,`startReadTime`,`endReadTime`,`publishTime`,`shortIntrodution`,`content`,`status`,`creatTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookBean value) {
                // Placeholder indexes 1 to 17 follow the INSERT column list exactly, so adding or
                // reordering a column means changing the SQL and this method together. A new
                // BookBean with id 0 binds 0 here, which nullif then turns into NULL.
                stmt.bindLong(1, value.getId());
                // Each String field is checked so that a null value is stored as SQL NULL instead
                // of being passed to bindString.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIconUrl());
                }
                if (value.getIconId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIconId());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAuthor());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCountry());
                }
                // Counts and times are bound straight as numbers with no null branch; the mapper
                // below reads the four counts back with getInt and the three times with getLong.
                stmt.bindLong(7, value.getWordCount());
                stmt.bindLong(8, value.getPageCount());
                stmt.bindLong(9, value.getSectionCount());
                stmt.bindLong(10, value.getReadLength());
                stmt.bindLong(11, value.getStartReadTime());
                stmt.bindLong(12, value.getEndReadTime());
                if (value.getPublishTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPublishTime());
                }
                if (value.getShortIntrodution() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShortIntrodution());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getContent());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getStatus());
                }
                stmt.bindLong(17, value.getCreatTime());
            }
        };
        // Binds only the id, so the other fields of the bean passed to del are never read.
        this.__deletionAdapterOfBookBean = new EntityDeletionOrUpdateAdapter<BookBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BookBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfBookBean = new EntityDeletionOrUpdateAdapter<BookBean>(__db) {
            @Override
            public String createQuery() {
                // Sets all 17 columns, id included, and matches the row through the 18th
                // placeholder. Because bind passes getId() to both, the id itself never changes,
                // and a bean whose id has no row updates nothing.
                return "UPDATE OR ABORT `BookBean` SET `id` = ?,`name` = ?,`iconUrl` = ?,`iconId` = ?,`author` = ?,`country` = ?,`wordCount` = ?,`pageCount` = ?,`sectionCount` = ?,`readLength` = ?,`startReadTime` = ?,`endReadTime` = ?,`publishTime` = ?,`shortIntrodution` = ?,`content` = ?,`status` = ?,`creatTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookBean value) {
                // Indexes 1 to 17 repeat the INSERT binding order; keep both bind methods in step
                // with their SQL.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIconUrl());
                }
                if (value.getIconId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIconId());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAuthor());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCountry());
                }
                stmt.bindLong(7, value.getWordCount());
                stmt.bindLong(8, value.getPageCount());
                stmt.bindLong(9, value.getSectionCount());
                stmt.bindLong(10, value.getReadLength());
                stmt.bindLong(11, value.getStartReadTime());
                stmt.bindLong(12, value.getEndReadTime());
                if (value.getPublishTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPublishTime());
                }
                if (value.getShortIntrodution() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShortIntrodution());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getContent());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getStatus());
                }
                stmt.bindLong(17, value.getCreatTime());
                // The WHERE placeholder takes the same id that was bound as the first SET value.
                stmt.bindLong(18, value.getId());
            }
        };
    }

    @Override
    public long insert(final BookBean bean) {
        // Room's check that no suspending transaction is open on this database, made before any
        // blocking write starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // setTransactionSuccessful runs only if the insert returns normally; if it throws,
        // endTransaction in finally rolls the insert back and the exception reaches the caller.
        try {
            // Returns the rowid of the new row: the one SQLite assigned when id was 0, otherwise
            // the bean's own id.
            long _result = __insertionAdapterOfBookBean.insertAndReturnId(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void del(final BookBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows is dropped, so deleting a bean whose id has no row ends
            // quietly with nothing removed.
            __deletionAdapterOfBookBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int upDate(final BookBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Number of rows changed, 1 when a row has the bean's id and 0 when none does.
            int _total = __updateAdapterOfBookBean.handle(bean);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public BookBean selectId(final long id) {
        // The :id parameter of the interface query appears here as a positional ?, filled at index
        // 1.
        final String _sql = "SELECT * FROM BookBean WHERE id=?";
        // Takes a statement from Room's pool sized for one argument; the finally block hands it
        // back with release, so every path out of this method must pass through it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first row is mapped; an id with no row gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                final BookBean _result = __entityCursorConverter_comEurekaChecklistDbOriginalBookBean(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            // The cursor is closed and the statement released on every path: a found row, a null
            // result and an exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BookBean selectByName(final String name) {
        final String _sql = "SELECT * FROM BookBean WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL, and name = NULL is never true in SQLite, so
        // selectByName(null) returns null even when books without a name exist.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // When several books share a name, only the first row is mapped; with no ORDER BY,
            // SQLite decides which row comes first.
            if (_cursor.moveToFirst()) {
                final BookBean _result = __entityCursorConverter_comEurekaChecklistDbOriginalBookBean(_cursor);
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
    public List<BookBean> selectByStatus(final String status) {
        final String _sql = "SELECT * FROM BookBean WHERE status=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As with selectByName, a null status matches no row and yields an empty list.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is sized to the row count up front; no match gives an empty list, never
            // null.
            List<BookBean> _result = new ArrayList<BookBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookBean _item;
                _item = __entityCursorConverter_comEurekaChecklistDbOriginalBookBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BookBean> select() {
        // Newest first by creatTime; books with an equal creatTime come back in no set order.
        final String _sql = "SELECT * FROM BookBean  ORDER BY creatTime DESC";
        // Zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<BookBean> _result = new ArrayList<BookBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookBean _item;
                _item = __entityCursorConverter_comEurekaChecklistDbOriginalBookBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the cursor's current row without moving it, so callers must position the cursor first.
     * Columns are looked up by name, so their order in the result does not matter. A column
     * missing from the result gives index -1 and leaves that field at whatever new BookBean()
     * sets, for example if "content" were absent.
     */
    private BookBean __entityCursorConverter_comEurekaChecklistDbOriginalBookBean(
            Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfName = cursor.getColumnIndex("name");
        final int _cursorIndexOfIconUrl = cursor.getColumnIndex("iconUrl");
        final int _cursorIndexOfIconId = cursor.getColumnIndex("iconId");
        final int _cursorIndexOfAuthor = cursor.getColumnIndex("author");
        final int _cursorIndexOfCountry = cursor.getColumnIndex("country");
        final int _cursorIndexOfWordCount = cursor.getColumnIndex("wordCount");
        final int _cursorIndexOfPageCount = cursor.getColumnIndex("pageCount");
        final int _cursorIndexOfSectionCount = cursor.getColumnIndex("sectionCount");
        final int _cursorIndexOfReadLength = cursor.getColumnIndex("readLength");
        final int _cursorIndexOfStartReadTime = cursor.getColumnIndex("startReadTime");
        final int _cursorIndexOfEndReadTime = cursor.getColumnIndex("endReadTime");
        final int _cursorIndexOfPublishTime = cursor.getColumnIndex("publishTime");
        final int _cursorIndexOfShortIntrodution = cursor.getColumnIndex("shortIntrodution");
        final int _cursorIndexOfContent = cursor.getColumnIndex("content");
        final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
        final int _cursorIndexOfCreatTime = cursor.getColumnIndex("creatTime");
        final BookBean _entity = new BookBean();
        if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = cursor.getString(_cursorIndexOfName);
            _entity.setName(_tmpName);
        }
        if (_cursorIndexOfIconUrl != -1) {
            final String _tmpIconUrl;
            _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
            _entity.setIconUrl(_tmpIconUrl);
        }
        if (_cursorIndexOfIconId != -1) {
            final String _tmpIconId;
            _tmpIconId = cursor.getString(_cursorIndexOfIconId);
            _entity.setIconId(_tmpIconId);
        }
        if (_cursorIndexOfAuthor != -1) {
            final String _tmpAuthor;
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
            _entity.setAuthor(_tmpAuthor);
        }
        if (_cursorIndexOfCountry != -1) {
            final String _tmpCountry;
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
            _entity.setCountry(_tmpCountry);
        }
        if (_cursorIndexOfWordCount != -1) {
            final int _tmpWordCount;
            _tmpWordCount = cursor.getInt(_cursorIndexOfWordCount);
            _entity.setWordCount(_tmpWordCount);
        }
        if (_cursorIndexOfPageCount != -1) {
            final int _tmpPageCount;
            _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
            _entity.setPageCount(_tmpPageCount);
        }
        if (_cursorIndexOfSectionCount != -1) {
            final int _tmpSectionCount;
            _tmpSectionCount = cursor.getInt(_cursorIndexOfSectionCount);
            _entity.setSectionCount(_tmpSectionCount);
        }
        if (_cursorIndexOfReadLength != -1) {
            final int _tmpReadLength;
            _tmpReadLength = cursor.getInt(_cursorIndexOfReadLength);
            _entity.setReadLength(_tmpReadLength);
        }
        if (_cursorIndexOfStartReadTime != -1) {
            final long _tmpStartReadTime;
            _tmpStartReadTime = cursor.getLong(_cursorIndexOfStartReadTime);
            _entity.setStartReadTime(_tmpStartReadTime);
        }
        if (_cursorIndexOfEndReadTime != -1) {
            final long _tmpEndReadTime;
            _tmpEndReadTime = cursor.getLong(_cursorIndexOfEndReadTime);
            _entity.setEndReadTime(_tmpEndReadTime);
        }
        if (_cursorIndexOfPublishTime != -1) {
            final String _tmpPublishTime;
            _tmpPublishTime = cursor.getString(_cursorIndexOfPublishTime);
            _entity.setPublishTime(_tmpPublishTime);
        }
        if (_cursorIndexOfShortIntrodution != -1) {
            final String _tmpShortIntrodution;
            _tmpShortIntrodution = cursor.getString(_cursorIndexOfShortIntrodution);
            _entity.setShortIntrodution(_tmpShortIntrodution);
        }
        if (_cursorIndexOfContent != -1) {
            final String _tmpContent;
            _tmpContent = cursor.getString(_cursorIndexOfContent);
            _entity.setContent(_tmpContent);
        }
        if (_cursorIndexOfStatus != -1) {
            final String _tmpStatus;
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            _entity.setStatus(_tmpStatus);
        }
        if (_cursorIndexOfCreatTime != -1) {
            final long _tmpCreatTime;
            _tmpCreatTime = cursor.getLong(_cursorIndexOfCreatTime);
            _entity.setCreatTime(_tmpCreatTime);
        }
        return _entity;
    }
}
