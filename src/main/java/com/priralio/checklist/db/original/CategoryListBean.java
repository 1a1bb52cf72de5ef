/*
 * Room entity mapped to the CategoryListBean table, whose fields are read and written only through
 * getters and setters.
 */
package com.priralio.checklist.db.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of checklists; creatTime orders the categories.
 */
@Entity
public class CategoryListBean {
    /**
     * A new bean holds 0 here, which autoGenerate treats as unset, so Room picks the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String info;
    private long creatTime;

    public CategoryListBean() {
    }

    /**
     * creatTime stays 0, so such a category ties with the first default one, which DB stores with
     * creatTime 0 (the defaults get 0 to 5).
     */
    public CategoryListBean(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }
}
