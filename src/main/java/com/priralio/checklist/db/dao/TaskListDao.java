/*
 * Declares task-list storage: insert returning an id, delete, update returning a count, lookup by
 * id, and listings ordered by a newestFirst flag.
 */
package com.priralio.checklist.db.dao;

import com.priralio.checklist.db.original.TaskListBean;

import java.util.List;

public interface TaskListDao {

    long insert(TaskListBean bean);

    void del(TaskListBean bean);

    int upDate(TaskListBean bean);

    TaskListBean selectId(long id);

    List<TaskListBean> selectByCategory(String category, boolean newestFirst);

    List<TaskListBean> select(boolean newestFirst);

}
