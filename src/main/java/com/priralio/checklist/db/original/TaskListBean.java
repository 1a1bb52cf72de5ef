package com.priralio.checklist.db.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.priralio.checklist.db.converter.ListItemBeanConverter;

import java.util.List;

/**
 * One checklist in a category; its items are stored as JSON in the list column.
 */
@Entity
@TypeConverters(ListItemBeanConverter.class)
public class TaskListBean {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String category;
    private String name;
    private long creatTime;
    private String content;
    private int order;
    private int status;
    private int level;
    private String image;
    private String tag;
    private String info;
    private List<ListItemBean> list;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ListItemBean> getList() {
        return list;
    }

    public void setList(List<ListItemBean> list) {
        this.list = list;
    }
}
