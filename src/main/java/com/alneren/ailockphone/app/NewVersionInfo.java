/*
 * Plain data holder for a newer app version, holding a force flag, a download URL, change-note
 * lines, a platform type and a version code. Each field has a getter and a setter that do no
 * checks.
 */
package com.alneren.ailockphone.app;

import java.util.List;

/**
 * 新版本信息;
 *
 */
public class NewVersionInfo {

    // 是否强更;
    private int isForce;
    // 新版本地址;
    private String apkUrl;
    // 新版本内容;
    private List<String> contentList;
    /**
     * 平台类型
     */
    private int platform;
    /**
     * 新版本版本号;
     */
    private int versionCode;

    public String getApkUrl() {
        return apkUrl;
    }

    /**
     * This returns the stored list itself, so callers share it and can change it, and it is null
     * if never set.
     */
    public List<String> getContentList() {
        return contentList;
    }

    /**
     * The force flag is an int rather than a boolean, so callers must compare it against a numeric
     * value.
     */
    public int getIsForce() {
        return isForce;
    }

    public int getPlatform() {
        return platform;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
