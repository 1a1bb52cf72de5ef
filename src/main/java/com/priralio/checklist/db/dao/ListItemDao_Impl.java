/*
 * Stores, changes and reads rows of the ListItemBean table through a RoomDatabase, as the
 * ListItemDao implementation. The constructor builds one insert adapter, one delete adapter and
 * one update adapter against the database. insert, del and upDate each run their adapter inside a
 * transaction of its own, which commits only when the adapter returns without throwing. The reads
 * bind a pooled RoomSQLiteQuery, run it through DBUtil.query and copy each row into a new bean by
 * column name. They close the cursor and release the query in a finally block. selectId and
 * selectByCategory map their single row through the private cursor converter, while select maps
 * every row inline.
 */
package com.priralio.checklist.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priralio.checklist.db.original.ListItemBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListItemDao_Impl implements ListItemDao {
  // The adapters are built on this database, and every method asserts against it and then opens a
  // transaction on it or queries it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListItemBean> __insertionAdapterOfListItemBean;

  private final EntityDeletionOrUpdateAdapter<ListItemBean> __deletionAdapterOfListItemBean;

  private final EntityDeletionOrUpdateAdapter<ListItemBean> __updateAdapterOfListItemBean;

  // Builds the three adapters once per instance. Each adapter's bind fills the placeholders of its
  // createQuery SQL by 1-based position, so adding or reordering a column means changing the SQL
  // text and the bind calls together.
  public ListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListItemBean = new EntityInsertionAdapter<ListItemBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a bean still holding id 0 supplies no
        // key of its own. Any other id is inserted as given, and a constraint clash aborts the
        // statement.
        return "INSERT OR ABORT INTO `ListItemBean` (`id`,`category`,`name`,`creatTime`,`content`,`order`,`status`,`level`,`image`,`tag`,`info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItemBean value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable text field takes the bindNull branch
        // instead. The same pattern repeats for name, content, image, tag and info.
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // creatTime, order, status and level are primitives and are bound without a null check;
        // the int fields are widened to long by bindLong.
        stmt.bindLong(4, value.getCreatTime());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getOrder());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getLevel());
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInfo());
        }
      }
    };
    this.__deletionAdapterOfListItemBean = new EntityDeletionOrUpdateAdapter<ListItemBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so only the bean's id decides which row goes; its other fields may
        // differ from the stored row.
        return "DELETE FROM `ListItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItemBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfListItemBean = new EntityDeletionOrUpdateAdapter<ListItemBean>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose id matches, id included, so a field left null
        // in the bean is written as NULL rather than kept.
        return "UPDATE OR ABORT `ListItemBean` SET `id` = ?,`category` = ?,`name` = ?,`creatTime` = ?,`content` = ?,`order` = ?,`status` = ?,`level` = ?,`image` = ?,`tag` = ?,`info` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCreatTime());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getOrder());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getLevel());
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInfo());
        }
        // The twelfth placeholder is the WHERE id, bound to the same value as the SET id at
        // position 1, so the row keeps its key.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the new row. For example, the result is
  // 7 when a bean passed in with id 0 received key 7.
  @Override
  public long insert(final ListItemBean bean) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws IllegalStateException when it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, for example on an ABORT conflict, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the insert back before the exception
    // propagates.
    try {
      final long _result = __insertionAdapterOfListItemBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(final ListItemBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows it deleted, which is dropped here. A bean whose id matches no
      // row deletes nothing and raises no error.
      __deletionAdapterOfListItemBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(final ListItemBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows whose id matched, so 0 tells the caller that nothing was written.
      final int _total = __updateAdapterOfListItemBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ListItemBean selectId(final long id) {
    final String _sql = "SELECT * FROM ListItemBean WHERE id=?";
    // Borrows a pooled query object sized for one argument. The finally block releases it after
    // the cursor is closed, on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; no match gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comEurekaChecklistDbOriginalListItemBean(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one bean for a category, or null. The query has no ORDER BY, so when several rows
  // share the category, SQLite decides which one comes first. A null name binds NULL, and
  // category=NULL is never true in SQL, so a null name always yields null.
  @Override
  public ListItemBean selectByCategory(final String name) {
    final String _sql = "SELECT * FROM ListItemBean WHERE category=?";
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
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comEurekaChecklistDbOriginalListItemBean(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ListItemBean> select() {
    // Newest first by creatTime; rows with equal creatTime keep no fixed order among themselves.
    final String _sql = "SELECT * FROM ListItemBean  ORDER BY creatTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Column positions are looked up once per query, not once per row. getColumnIndex gives -1 for
    // a column the result lacks, and that field then keeps the bean's default.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfCategory = _cursor.getColumnIndex("category");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfCreatTime = _cursor.getColumnIndex("creatTime");
    final int _cursorIndexOfContent = _cursor.getColumnIndex("content");
    final int _cursorIndexOfOrder = _cursor.getColumnIndex("order");
    final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
    final int _cursorIndexOfLevel = _cursor.getColumnIndex("level");
    final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfTag = _cursor.getColumnIndex("tag");
    final int _cursorIndexOfInfo = _cursor.getColumnIndex("info");
    // Presized from the row count, so an empty table gives an empty list, never null.
    final List<ListItemBean> _result = new ArrayList<ListItemBean>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final ListItemBean _item;
        _item = new ListItemBean();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          // For a NULL stored in a numeric column, the Android cursor returns 0 from getLong and
          // getInt.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmpCategory;
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          _item.setCategory(_tmpCategory);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfCreatTime != -1) {
          final long _tmpCreatTime;
          _tmpCreatTime = _cursor.getLong(_cursorIndexOfCreatTime);
          _item.setCreatTime(_tmpCreatTime);
        }
        if (_cursorIndexOfContent != -1) {
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          _item.setContent(_tmpContent);
        }
        if (_cursorIndexOfOrder != -1) {
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
        }
        if (_cursorIndexOfStatus != -1) {
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
        }
        if (_cursorIndexOfLevel != -1) {
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          _item.setLevel(_tmpLevel);
        }
        if (_cursorIndexOfImage != -1) {
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          _item.setImage(_tmpImage);
        }
        if (_cursorIndexOfTag != -1) {
          final String _tmpTag;
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
          _item.setTag(_tmpTag);
        }
        if (_cursorIndexOfInfo != -1) {
          final String _tmpInfo;
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          _item.setInfo(_tmpInfo);
        }
      _result.add(_item);
    }
    return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Copies the cursor's current row into a new ListItemBean. The caller must position the cursor
  // first, as selectId and selectByCategory do with moveToFirst. Column indexes are looked up on
  // each call, which suits these single-row reads.
  private ListItemBean __entityCursorConverter_comEurekaChecklistDbOriginalListItemBean(
      Cursor cursor) {
    final int columnIndex = cursor.getColumnIndex("id");
    final int columnIndex_1 = cursor.getColumnIndex("category");
    final int columnIndex_2 = cursor.getColumnIndex("name");
    final int columnIndex_3 = cursor.getColumnIndex("creatTime");
    final int columnIndex_4 = cursor.getColumnIndex("content");
    final int columnIndex_5 = cursor.getColumnIndex("order");
    final int columnIndex_6 = cursor.getColumnIndex("status");
    final int columnIndex_7 = cursor.getColumnIndex("level");
    final int columnIndex_8 = cursor.getColumnIndex("image");
    final int columnIndex_9 = cursor.getColumnIndex("tag");
    final int columnIndex_10 = cursor.getColumnIndex("info");
    final ListItemBean entity = new ListItemBean();
    if (columnIndex != -1) {
      final long id;
      id = cursor.getLong(columnIndex);
      entity.setId(id);
    }
    if (columnIndex_1 != -1) {
      final String category;
      category = cursor.getString(columnIndex_1);
      entity.setCategory(category);
    }
    if (columnIndex_2 != -1) {
      final String name;
      name = cursor.getString(columnIndex_2);
      entity.setName(name);
    }
    if (columnIndex_3 != -1) {
      final long creatTime;
      creatTime = cursor.getLong(columnIndex_3);
      entity.setCreatTime(creatTime);
    }
    if (columnIndex_4 != -1) {
      final String content;
      content = cursor.getString(columnIndex_4);
      entity.setContent(content);
    }
    if (columnIndex_5 != -1) {
      final int order;
      order = cursor.getInt(columnIndex_5);
      entity.setOrder(order);
    }
    if (columnIndex_6 != -1) {
      final int status;
      status = cursor.getInt(columnIndex_6);
      entity.setStatus(status);
    }
    if (columnIndex_7 != -1) {
      final int level;
      level = cursor.getInt(columnIndex_7);
      entity.setLevel(level);
    }
    if (columnIndex_8 != -1) {
      final String image;
      image = cursor.getString(columnIndex_8);
      entity.setImage(image);
    }
    if (columnIndex_9 != -1) {
      final String tag;
      tag = cursor.getString(columnIndex_9);
      entity.setTag(tag);
    }
    if (columnIndex_10 != -1) {
      final String info;
      info = cursor.getString(columnIndex_10);
      entity.setInfo(info);
    }
    // The bean is returned even when none of the columns were found, with every field at its
    // default.
    return entity;
  }
}
