/*
 * Wraps a list of Data records, each holding the ad settings for one package and channel: which ad
 * kinds are on, the ID for each kind, and one flag that closes all ads. The outer object only
 * stores the list reference and makes no copy, so later changes to the list given to setData show
 * through getData. There is no lookup by package or channel here, so callers scan the list
 * themselves.
 */
package com.priralio.siyobase.bean;

import java.util.List;

public class AdsSetResult {

    /**
     * Null until setData runs; nothing here tells a missing list apart from an empty one.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Data is an inner (non-static) class, so each instance is tied to an enclosing AdsSetResult
     * and cannot be made with new Data() from outside without one.
     */
    public class Data {

        private int versionCode;//版本号
        private String pkgName;//包名
        private String channel;//渠道
        private boolean splashAd;//开屏广告
        private boolean insertAd;//插页广告
        private boolean rewardAd;//激励广告
        private boolean nativeAd;//原生广告
        private String splashAdId;//开屏广告ID
        private String insertAdId;//插页广告ID
        private String rewardAdId;//激励广告ID
        private String nativeAdId;//原生广告ID
        /**
         * The field is named isAdClose, but its accessors are isAdClose and setAdClose, so readers
         * that go by accessor names see a property called adClose, while readers that go by field
         * names see isAdClose.
         */
        private boolean isAdClose;//广告一键关闭
        public boolean isAdClose() {
            return isAdClose;
        }

        public void setAdClose(boolean adClose) {
            isAdClose = adClose;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }

        public void setSplashAd(boolean splashAd) {
            this.splashAd = splashAd;
        }

        /**
         * The boolean flags here use get-prefixed getters (getSplashAd and so on), unlike the
         * is-prefixed getters in AdSwitchBean, so code that reads both must call them by different
         * names.
         */
        public boolean getSplashAd() {
            return splashAd;
        }

        public void setInsertAd(boolean insertAd) {
            this.insertAd = insertAd;
        }

        public boolean getInsertAd() {
            return insertAd;
        }

        public void setRewardAd(boolean rewardAd) {
            this.rewardAd = rewardAd;
        }

        public boolean getRewardAd() {
            return rewardAd;
        }

        public void setNativeAd(boolean nativeAd) {
            this.nativeAd = nativeAd;
        }

        public boolean getNativeAd() {
            return nativeAd;
        }

        public void setSplashAdId(String splashAdId) {
            this.splashAdId = splashAdId;
        }

        public String getSplashAdId() {
            return splashAdId;
        }

        public void setInsertAdId(String insertAdId) {
            this.insertAdId = insertAdId;
        }

        public String getInsertAdId() {
            return insertAdId;
        }

        public void setRewardAdId(String rewardAdId) {
            this.rewardAdId = rewardAdId;
        }

        public String getRewardAdId() {
            return rewardAdId;
        }

        public void setNativeAdId(String nativeAdId) {
            this.nativeAdId = nativeAdId;
        }

        public String getNativeAdId() {
            return nativeAdId;
        }

    }

}
