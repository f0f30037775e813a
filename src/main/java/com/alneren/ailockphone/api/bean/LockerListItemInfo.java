/*
 * Extends LockerDetailInfo with a lock's key bytes, a front hardware number to check against, and
 * admin and connection flags, each held in a private field behind a getter and setter.
 */
package com.alneren.ailockphone.api.bean;

public class LockerListItemInfo extends LockerDetailInfo {
    /**
     * 锁蓝牙密码
     */
    private byte[] lockKey;
    /**
     * 锁超级密码
     */
    private byte[] lockSSKey;
    /** 校验前面板硬件版本号 */
    private int validFrontHw;
    /**
     * 是否是管理员
     */
    private boolean isAdmin;
    /**
     * 是否已登录
     */
    private boolean isConnected;

    /**
     * Returns the stored array itself, not a copy, so any change the caller makes to it also shows
     * up in this object.
     */
    public byte[] getLockKey() {
        return lockKey;
    }

    public byte[] getLockSSKey() {
        return lockSSKey;
    }

    public int getValidFrontHw() {
        return validFrontHw;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * Keeps the caller's array reference as given; null is accepted and later returned as is by
     * getLockKey.
     */
    public void setLockKey(byte[] lockKey) {
        this.lockKey = lockKey;
    }

    public void setLockSSKey(byte[] lockSSKey) {
        this.lockSSKey = lockSSKey;
    }

    public void setValidFrontHw(int validFrontHw) {
        this.validFrontHw = validFrontHw;
    }

}
