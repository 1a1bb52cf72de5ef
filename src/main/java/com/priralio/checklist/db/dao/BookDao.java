package com.priralio.checklist.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.priralio.checklist.db.original.BookBean;

import java.util.List;

/**
 * Room implements this in BookDao_Impl. selectId and selectByName return null when nothing
 * matches, selectByName returns one row even if several share a name, and select lists the newest
 * creatTime first.
 */
@Dao
public interface BookDao {
    /**
     * 插入查询id
     * @param bean
     * @return
     */
    @Insert
    long insert(BookBean bean);

    /**
     * 删除数据
     * @param bean
     */
    @Delete
    void del(BookBean bean);

    /**
     * 更新
     * @param bean
     * @return
     */
    @Update
    int upDate(BookBean bean);

    /**
     * 查询Id
     * @param id
     * @return
     */
    @Query("SELECT * FROM BookBean WHERE id=:id")
    BookBean selectId(long id);

    /**
     * 查询名称
     * @param name
     * @return
     */
    @Query("SELECT * FROM BookBean WHERE name=:name")
    BookBean selectByName(String name);

    /**
     * 查询状态
     * @param status
     * @return
     */
    @Query("SELECT * FROM BookBean WHERE status=:status")
    List<BookBean> selectByStatus(String status);

    /**
     * 查询全部
     * @return
     */
    @Query("SELECT * FROM BookBean  ORDER BY creatTime DESC")
    List<BookBean> select();
}
