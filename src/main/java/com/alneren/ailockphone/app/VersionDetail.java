/*
 * Wraps a version-check result as an int update flag plus the NewVersionInfo describing the newer
 * version.
 */
package com.alneren.ailockphone.app;

public class VersionDetail {
    // 是否更新App
    private int isUpdate;
    // 新版本信息
    private NewVersionInfo newVersionInfo;

    public int getIsUpdate() {
        return isUpdate;
    }

    /**
     * This stays null until setNewVersionInfo is called.
     */
    public NewVersionInfo getNewVersionInfo() {
        return newVersionInfo;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setNewVersionInfo(NewVersionInfo newVersionInfo) {
        this.newVersionInfo = newVersionInfo;
    }
}
