/*
 * Holds a list of UrlBean entries, each linking an app name and package name to that app's user
 * agreement and privacy policy URLs. The outer object stores only the list reference and offers no
 * lookup by package.
 */
package com.priralio.siyobase.bean;

import java.util.List;

/**
 * Url JavaBean
 */

public class UrlResult {
    private List<UrlBean> data;

    public void setData(List<UrlBean> data) {
        this.data = data;
    }

    public List<UrlBean> getData() {
        return data;
    }

    /**
     * Inner non-static class, so each entry is bound to an enclosing UrlResult instance.
     */
    public class UrlBean {
        private String name;//名称
        private String packageName;//包名
        private String userUrl;//用户协议
        private String privateUrl;//隐私政策

        public String getPrivateUrl() {
            return privateUrl;
        }

        public void setPrivateUrl(String privateUrl) {
            this.privateUrl = privateUrl;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
