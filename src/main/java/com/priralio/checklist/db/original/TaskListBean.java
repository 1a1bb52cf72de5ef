package com.priralio.checklist.db.original;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.priralio.checklist.db.converter.ListItemBeanConverter;

import java.util.List;

/**
 * One checklist in a category: the columns of an item plus the items themselves, stored as JSON
 * in the list column.
 */
@Entity
@TypeConverters(ListItemBeanConverter.class)
public class TaskListBean extends ListItemBean {
    private List<ListItemBean> list;

    public List<ListItemBean> getList() {
        return list;
    }

    public void setList(List<ListItemBean> list) {
        this.list = list;
    }
}
