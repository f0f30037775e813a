/*
 * Immutable holder for the fields of a version check: the lock body id, the firmware version code,
 * the platform and the organisation code. Each field is set once in the constructor and only read
 * afterwards, and none is checked, so nulls and any int value pass through unchanged.
 */
package com.alneren.ailockphone.agreement.iot.common.entity;

/**
 * 版本检测 (command 0x0052): the lock, its firmware version code, the platform and the
 * organisation code.
 */
public class CheckSysVersion {

    private final String lockBodyId;
    private final int versionCode;
    private final int platform;
    private final String orgCode;

    public CheckSysVersion(String lockBodyId, int versionCode, int platform, String orgCode) {
        this.lockBodyId = lockBodyId;
        this.versionCode = versionCode;
        this.platform = platform;
        this.orgCode = orgCode;
    }

    public String getLockBodyId() {
        return lockBodyId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getPlatform() {
        return platform;
    }

    public String getOrgCode() {
        return orgCode;
    }
}
