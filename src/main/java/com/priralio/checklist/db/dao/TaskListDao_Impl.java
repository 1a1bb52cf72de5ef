/*
 * Stores, changes and reads TaskListBean rows through a RoomDatabase for TaskListDao. It works
 * like the list-item DAO but adds a twelfth column, list, which holds the bean's list as text. One
 * ListItemBeanConverter turns that list into a string on every insert and update bind, and back
 * into an object on every read. Each write runs its adapter inside its own transaction and commits
 * only when the adapter returns normally. The two listing queries share one ORDER BY whose
 * direction the newestFirst flag picks at run time, and selectId maps its single row through the
 * private cursor converter.
 */
package com.priralio.checklist.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priralio.checklist.db.converter.ListItemBeanConverter;
import com.priralio.checklist.db.original.TaskListBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskListDao_Impl implements TaskListDao {
  // The adapters are built on this database, and every method asserts against it and then opens a
  // transaction on it or queries it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskListBean> __insertionAdapterOfTaskListBean;

  private final EntityDeletionOrUpdateAdapter<TaskListBean> __deletionAdapterOfTaskListBean;

  private final EntityDeletionOrUpdateAdapter<TaskListBean> __updateAdapterOfTaskListBean;

  // One converter instance, shared by the insert and update binds and by every read. Whatever
  // string objectToString returns is what gets stored. stringToObject receives the raw column
  // text, which is null for a NULL column.
  private final ListItemBeanConverter __listItemBeanConverter = new ListItemBeanConverter();

  // Builds the three adapters once per instance. Each bind fills its SQL placeholders by 1-based
  // position, so a column change needs the SQL text and the bind calls changed together.
  public TaskListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskListBean = new EntityInsertionAdapter<TaskListBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) replaces an id of 0 with NULL, so a new bean supplies no key of its own.
        // The serialized list fills the twelfth placeholder.
        return "INSERT OR ABORT INTO `TaskListBean` (`id`,`category`,`name`,`creatTime`,`content`,`order`,`status`,`level`,`image`,`tag`,`info`,`list`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskListBean value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable text field, here and below, branches
        // to bindNull.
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
        // creatTime, order, status and level are primitives and are bound directly; the ints are
        // widened to long.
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
        // The list is serialized by the converter before binding, and a null string from it is
        // stored as NULL.
        final String _tmp = __listItemBeanConverter.objectToString(value.getList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTaskListBean = new EntityDeletionOrUpdateAdapter<TaskListBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the list and the other fields play no part.
        return "DELETE FROM `TaskListBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskListBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTaskListBean = new EntityDeletionOrUpdateAdapter<TaskListBean>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all twelve columns, list included, of the row whose id matches the thirteenth
        // placeholder; null fields overwrite stored values with NULL.
        return "UPDATE OR ABORT `TaskListBean` SET `id` = ?,`category` = ?,`name` = ?,`creatTime` = ?,`content` = ?,`order` = ?,`status` = ?,`level` = ?,`image` = ?,`tag` = ?,`info` = ?,`list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskListBean value) {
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
        // The list is serialized again for each update, so the stored text follows the bean's
        // current list.
        final String _tmp = __listItemBeanConverter.objectToString(value.getList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // The thirteenth placeholder is the WHERE id, bound to the same value as the SET id at
        // position 1, so the row keeps its key.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long insert(final TaskListBean bean) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws IllegalStateException when it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, such as on an ABORT conflict, setTransactionSuccessful is skipped
      // and endTransaction rolls the insert back. Otherwise the new row's id is returned.
      final long _result = __insertionAdapterOfTaskListBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(final TaskListBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so deleting an id with no row is silent.
      __deletionAdapterOfTaskListBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(final TaskListBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows whose id matched; 0 means no row was changed.
      final int _total = __updateAdapterOfTaskListBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TaskListBean selectId(final long id) {
    final String _sql = "SELECT * FROM TaskListBean WHERE id=?";
    // Pooled query for one argument, released in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Maps only the first row, and returns null when no row has the id.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comEurekaChecklistDbOriginalTaskListBean(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the category, in the order the flag chooses. The result is an empty list
  // when nothing matches. It is also empty for a null category, because category=NULL is never
  // true in SQL.
  @Override
  public List<TaskListBean> selectByCategory(final String category, final boolean newestFirst) {
    // With the flag bound as 1, the two CASE keys yield creatTime and id, so the newest row comes
    // first and, among equal times, the larger id. Bound as 0, both CASE keys are NULL for every
    // row and tie, leaving creatTime ASC, id ASC in charge. COALESCE sorts a NULL creatTime as 0,
    // the oldest. Example: rows (id 1, time 100), (id 2, time 300) and (id 3, time 300) come back
    // as 3, 2, 1 for true and 1, 2, 3 for false.
    final String _sql = "SELECT * FROM TaskListBean WHERE category=? ORDER BY CASE WHEN ? THEN COALESCE(creatTime, 0) END DESC, CASE WHEN ? THEN id END DESC, COALESCE(creatTime, 0) ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null category is bound as NULL, which matches no row under =.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. It is bound twice because each
    // CASE has its own placeholder, and both need the same value for the ordering above to hold.
    final int _tmp = newestFirst ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = newestFirst ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Column positions are looked up once before the loop. A value of -1 means the column is
    // absent, and its field then keeps the bean's default.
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
    final int _cursorIndexOfList = _cursor.getColumnIndex("list");
    // Presized from the row count, so no matching rows gives an empty list, never null.
    final List<TaskListBean> _result = new ArrayList<TaskListBean>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final TaskListBean _item;
        _item = new TaskListBean();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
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
        // For a NULL in a numeric column, getLong and getInt on an Android cursor return 0.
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
        // The raw list text, null for a NULL column, is passed to stringToObject, and its result
        // becomes the bean's list.
        if (_cursorIndexOfList != -1) {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfList);
          _item.setList(__listItemBeanConverter.stringToObject(_tmp_2));
        }
      _result.add(_item);
    }
    return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same ordering as selectByCategory over the whole table. The flag fills the CASE
  // placeholders at positions 1 and 2, because no category argument comes before them.
  @Override
  public List<TaskListBean> select(final boolean newestFirst) {
    final String _sql = "SELECT * FROM TaskListBean ORDER BY CASE WHEN ? THEN COALESCE(creatTime, 0) END DESC, CASE WHEN ? THEN id END DESC, COALESCE(creatTime, 0) ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound as 1 or 0 into both placeholders; the two must match, or one CASE key would sort and
    // the other would not.
    final int _tmp = newestFirst ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = newestFirst ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
    // Indexes are resolved once per query; -1 leaves the matching field at its default.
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
    final int _cursorIndexOfList = _cursor.getColumnIndex("list");
    final List<TaskListBean> _result = new ArrayList<TaskListBean>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final TaskListBean _item;
        _item = new TaskListBean();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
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
        // Each row's list text is converted separately, so a large table means one stringToObject
        // call per row.
        if (_cursorIndexOfList != -1) {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfList);
          _item.setList(__listItemBeanConverter.stringToObject(_tmp_2));
        }
      _result.add(_item);
    }
    // An empty table yields an empty list.
    return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Copies the cursor's current row into a new TaskListBean, including the list through the
  // converter. The caller positions the cursor first, as selectId does with moveToFirst. Column
  // indexes are looked up on every call.
  private TaskListBean __entityCursorConverter_comEurekaChecklistDbOriginalTaskListBean(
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
    final int columnIndex_11 = cursor.getColumnIndex("list");
    final TaskListBean entity = new TaskListBean();
    // Each field is set only when its column exists in the result; otherwise the bean's own
    // default stays.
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
    // A NULL list column reaches stringToObject as null, and the converter decides what the bean
    // then holds.
    if (columnIndex_11 != -1) {
      final String _string;
      _string = cursor.getString(columnIndex_11);
      entity.setList(__listItemBeanConverter.stringToObject(_string));
    }
    // The bean is returned even when no columns matched, with every field at its default.
    return entity;
  }
}
