/*
 * Lets Room store a whole List of TaskListBean as one JSON text column, written with Gson and read
 * back through a TypeToken that keeps the element type.
 */
package com.priralio.checklist.db.converter;

import androidx.room.TypeConverter;

import com.priralio.checklist.db.original.TaskListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TaskListBeanConverter {
    /**
     * 对象转String
     * @param list
     * @return
     */
    @TypeConverter
    public String objectToString(List<TaskListBean> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * String转对象
     * @param value
     * @return
     */
    @TypeConverter
    public List<TaskListBean> stringToObject(String value) {
        // The anonymous TypeToken subclass keeps the generic List<TaskListBean> type, which
        // List.class alone would lose, so Gson builds TaskListBean elements rather than plain
        // maps.
        Type listType = new TypeToken<List<TaskListBean>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value,listType);
    }
}
