/*
 * Holds one shared user of a lock as returned in the share-user list: record and lock ids, member
 * id, name, type, mobile, avatar URL, the timelimitRule and timelmt fields, and timestamps. Every
 * setter stores its argument unchanged and every getter returns it, so no field is derived from
 * another. It implements Serializable, and its fields are all String, int or long, which default
 * Java serialization handles.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

/**
 * Function: 锁授权用户Item项
 */
public class LockShareUserListItemInfo implements Serializable {

    /**
     * createTime : 2017-12-15 13:42:38
     * heardUrl :
     * id : 2
     * lockId : 1
     * memberId : 2
     * memberName : 超级账户
     * memberType : 1
     * mobile :
     * timelimitRule : 0
     * timelmtBegin : 0
     * timelmtEnd : null
     * timelmtRepEnd : null
     * timelmtRepStart : null
     * updateTime : 2017-12-20 17:42:16
     */

    private String createTime;
    /**
     * The name is spelled heardUrl, and getHeardUrl and setHeardUrl use the same spelling, so a
     * rename must change all three.
     */
    private String heardUrl;
    /**
     * The record id is a primitive long, so it reads 0 when never set; lockId and memberId behave
     * the same way.
     */
    private long id;
    private long lockId;
    private long memberId;
    private String memberName;
    /**
     * memberType is a long here, while LockerDetailInfo holds memberType as an int.
     */
    private long memberType;
    private String mobile;
    /**
     * timelimitRule and the four timelmt fields default to 0 when never set, since a primitive int
     * cannot hold null.
     */
    private int timelimitRule;
    private int timelmtBegin;
    private int timelmtEnd;
    private int timelmtRepEnd;
    private int timelmtRepStart;
    /**
     * updateTime and createTime are kept as text; nothing here parses them or checks their format.
     */
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getHeardUrl() {
        return heardUrl;
    }

    public long getId() {
        return id;
    }

    public long getLockId() {
        return lockId;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public long getMemberType() {
        return memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getTimelimitRule() {
        return timelimitRule;
    }

    public int getTimelmtBegin() {
        return timelmtBegin;
    }

    public int getTimelmtEnd() {
        return timelmtEnd;
    }

    public int getTimelmtRepEnd() {
        return timelmtRepEnd;
    }

    public int getTimelmtRepStart() {
        return timelmtRepStart;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeardUrl(String heardUrl) {
        this.heardUrl = heardUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLockId(long lockId) {
        this.lockId = lockId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberType(long memberType) {
        this.memberType = memberType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the rule code unchanged; nothing here checks it against the timelmt values.
     */
    public void setTimelimitRule(int timelimitRule) {
        this.timelimitRule = timelimitRule;
    }

    public void setTimelmtBegin(int timelmtBegin) {
        this.timelmtBegin = timelmtBegin;
    }

    public void setTimelmtEnd(int timelmtEnd) {
        this.timelmtEnd = timelmtEnd;
    }

    public void setTimelmtRepEnd(int timelmtRepEnd) {
        this.timelmtRepEnd = timelmtRepEnd;
    }

    public void setTimelmtRepStart(int timelmtRepStart) {
        this.timelmtRepStart = timelmtRepStart;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
