/*
 * Plain mutable holder pairing an app's version code and package name with four on/off flags, one
 * for each ad kind (splash, insert, reward, native); fields start at 0, null and false until their
 * setters run, and nothing here checks or links them.
 */
package com.priralio.siyobase.bean;

public class AdSwitchBean {

    private int versionCode;
    private String pkgName;
    /**
     * Each flag has an is-prefixed getter and a setter, so tools that read beans by accessor name
     * see them as ordinary boolean properties.
     */
    private boolean splashAd;
    private boolean insertAd;
    private boolean rewardAd;
    private boolean nativeAd;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public boolean isSplashAd() {
        return splashAd;
    }

    public void setSplashAd(boolean splashAd) {
        this.splashAd = splashAd;
    }

    public boolean isInsertAd() {
        return insertAd;
    }

    public void setInsertAd(boolean insertAd) {
        this.insertAd = insertAd;
    }

    public boolean isRewardAd() {
        return rewardAd;
    }

    public void setRewardAd(boolean rewardAd) {
        this.rewardAd = rewardAd;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field; a null pkgName prints as the text null between the
        // quotes.
        return "AdSwitchBean{" +
                "versionCode=" + versionCode +
                ", pkgName='" + pkgName + '\'' +
                ", splashAd=" + splashAd +
                ", insertAd=" + insertAd +
                ", rewardAd=" + rewardAd +
                ", nativeAd=" + nativeAd +
                '}';
    }
}
