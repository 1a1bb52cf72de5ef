/*
 * Element type of NewsResult's news list; every field is a String that stays null until it is set.
 */
package com.priralio.siyobase.bean;

/**
 * One article: list icon, title and subtitle, its text and the page it opens.
 */
public class NewsBean {
    private String icon;
    private String title;
    private String subTitle;
    private String content;
    private String url;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only title and url, so log lines stay short and leave out the article text;
        // missing values print as null.
        return "NewsBean{title='" + title + "', url='" + url + "'}";
    }
}
