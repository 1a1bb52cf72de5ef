package com.priralio.checklist.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.priralio.checklist.db.original.CategoryListBean;

import java.util.List;

/**
 * Room implements this in CategoryListDao_Impl. selectByCategory filters on the name column and
 * returns every match, selectId returns null when absent, and select lists the oldest creatTime
 * first.
 */
@Dao
public interface CategoryListDao {
    /**
     * 插入查询id
     * @param bean
     * @return
     */
    @Insert
    long insert(CategoryListBean bean);

    /**
     * 删除数据
     * @param bean
     */
    @Delete
    void del(CategoryListBean bean);

    /**
     * 更新
     * @param bean
     * @return
     */
    @Update
    int upDate(CategoryListBean bean);

    /**
     * 查询Id
     * @param id
     * @return
     */
    @Query("SELECT * FROM CategoryListBean WHERE id=:id")
    CategoryListBean selectId(long id);

    /**
     * 查询名称
     * @param name
     * @return
     */
    @Query("SELECT * FROM CategoryListBean WHERE name=:name")
    List<CategoryListBean> selectByCategory(String name);

    /**
     * 查询全部
     * @return
     */
    @Query("SELECT * FROM CategoryListBean  ORDER BY creatTime ASC")
    List<CategoryListBean> select();
}
