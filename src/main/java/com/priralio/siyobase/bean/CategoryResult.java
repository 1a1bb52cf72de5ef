/*
 * Holds a list of categories, each with a name, a content string, a sort number and an optional
 * list of child categories of the same type, so the data can form a tree of any depth. Nothing
 * here sorts, validates or walks that tree.
 */
package com.priralio.siyobase.bean;

import java.util.List;

/**
 * 分类JavaBean
 */

public class CategoryResult {
    private List<CategoryInfo> categoryBeans;

    public List<CategoryInfo> getCategoryBeans() {
        return categoryBeans;
    }

    public void setCategoryBeans(List<CategoryInfo> categoryBeans) {
        this.categoryBeans = categoryBeans;
    }

    public class CategoryInfo {
        private String categoryName;
        private String categoryContent;
        /**
         * Stored as given; no code here orders categoryBeans or childs by it.
         */
        private int sortId;
        /**
         * Children have the same type as their parent, so they can nest further; a leaf may have
         * either null or an empty list, and code walking the tree must handle both.
         */
        private List<CategoryInfo> childs;

        public List<CategoryInfo> getChilds() {
            return childs;
        }

        public void setChilds(List<CategoryInfo> childs) {
            this.childs = childs;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryContent(String categoryContent) {
            this.categoryContent = categoryContent;
        }

        public String getCategoryContent() {
            return categoryContent;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public int getSortId() {
            return sortId;
        }

    }
}
