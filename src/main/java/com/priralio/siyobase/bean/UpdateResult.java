/*
 * Carries the version data as plain fields, with versionCode 0 and the strings null until they are
 * set.
 */
package com.priralio.siyobase.bean;

/**
 * The newest published version of an app and what it changes.
 */
public class UpdateResult {
    /**
     * The same kind of number AppUtils.getVersionCode reports for the installed app, whose
     * fallback is also 0.
     */
    private int versionCode;
    private String versionName;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
