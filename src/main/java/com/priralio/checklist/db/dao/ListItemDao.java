package com.priralio.checklist.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.priralio.checklist.db.original.ListItemBean;

import java.util.List;

/**
 * Room implements this interface. selectByCategory returns one bean even when several rows share a
 * category, and null when none match. select orders by id ascending.
 */
@Dao
public interface ListItemDao {
    /**
     * 插入查询id
     * @param bean
     * @return
     */
    @Insert
    long insert(ListItemBean bean);

    /**
     * 删除数据
     * @param bean
     */
    @Delete
    void del(ListItemBean bean);

    /**
     * 更新
     * @param bean
     * @return
     */
    @Update
    int upDate(ListItemBean bean);

    /**
     * 查询Id
     * @param id
     * @return
     */
    @Query("SELECT * FROM ListItemBean WHERE id=:id")
    ListItemBean selectId(long id);

    /**
     * 查询分类名称
     * @param category
     * @return
     */
    @Query("SELECT * FROM ListItemBean WHERE category=:category")
    ListItemBean selectByCategory(String category);

    /**
     * 查询全部
     * @return
     */
    @Query("SELECT * FROM ListItemBean  ORDER BY id ASC")
    List<ListItemBean> select();
}
