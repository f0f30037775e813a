/*
 * Holds a doorbell push message: lock id, member id, lock name, lock type and push time. Each
 * field is read and written through plain accessors with no conversion. It implements
 * Serializable, and every field is a String or an int, so instances serialize with default Java
 * serialization.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

/**
 * Function: 门铃推送消息响应Bean
 */
public class DoorbellRes implements Serializable{

    /**
     * lockBodyId :
     * memberId :
     * lockName :
     * lockType :
     * pushTime :
     */

    private String lockBodyId;
    private String memberId;
    private String lockName;
    /**
     * lockType is a primitive int, so it reads 0 until setLockType is called.
     */
    private int lockType;
    private String pushTime;

    public String getLockBodyId() {
        return lockBodyId;
    }

    public String getLockName() {
        return lockName;
    }

    public int getLockType() {
        return lockType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setLockBodyId(String lockBodyId) {
        this.lockBodyId = lockBodyId;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
