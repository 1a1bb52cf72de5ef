package com.priralio.siyobase.bean;

import java.util.List;

/**
 * One news list of the content server.
 */
public class NewsResult {
    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }
}
