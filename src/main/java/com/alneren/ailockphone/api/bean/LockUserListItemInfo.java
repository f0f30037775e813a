/*
 * Holds one lock user key entry: record id, user type, user sequence number, unlock type, key name
 * and isCoerce flag, each behind a plain getter and setter. It is Serializable, with Long, int and
 * String fields.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

/**
 * Function: 锁用户权限列表Item项
 */
public class LockUserListItemInfo implements Serializable{

    /**
     * id :
     * lockUserType :
     * lockUserSequen :
     * unlockType :
     */

    private Long id;
    private int lockUserType;
    private int lockUserSequen;
    /**
     * Starts as an empty string, so getKeyName returns "" rather than null until it is set;
     * setKeyName(null) still stores null.
     */
    private String keyName  = "";

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int isCoerce;

    private int unlockType;

    /**
     * id is a boxed Long and can come back null.
     */
    public Long getId() {
        return id;
    }

    public int getIsCoerce() {
        return isCoerce;
    }

    public String getKeyName() {
        return keyName;
    }

    public int getLockUserSequen() {
        return lockUserSequen;
    }

    public int getLockUserType() {
        return lockUserType;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCoerce(int isCoerce) {
        this.isCoerce = isCoerce;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setLockUserSequen(int lockUserSequen) {
        this.lockUserSequen = lockUserSequen;
    }

    public void setLockUserType(int lockUserType) {
        this.lockUserType = lockUserType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }
}
