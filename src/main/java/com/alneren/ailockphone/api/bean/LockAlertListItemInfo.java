/*
 * Holds one lock alert record and derives two display values as fields are set: setUtcTime turns
 * the seconds timestamp into a formatted time string, and setWorkstatus maps the numeric status to
 * a Chinese label. The raw values and the derived strings sit side by side. Each derived string is
 * refreshed only when its source setter runs, and calling setTime or setStrWorkStatus directly
 * overwrites it.
 */
package com.alneren.ailockphone.api.bean;

import java.util.Date;

import app.util.DateTimeUtils;

public class LockAlertListItemInfo {

    /**
     * batlevel : 2
     * createTime : 2017-08-21 20:31:49
     * id : 10
     * lockBodyId : w111111111111111
     * tempture : 2
     * utcTime :
     * workstatus : 0
     */

    private Long id;
    private String lockBodyId;
    private Integer batlevel;
    private Integer tempture;
    private Integer workstatus;

    /**
     * Filled by setWorkstatus; stays null if workstatus is never set through that setter.
     */
    private String strWorkStatus;
    private Date createTime;

    /**
     * Seconds since the epoch; setUtcTime multiplies the value by 1000 before building a Date.
     */
    private Long utcTime;

    private String time;

    public Integer getBatlevel() {
        return batlevel;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getLockBodyId() {
        return lockBodyId;
    }

    public String getStrWorkStatus() {
        return strWorkStatus;
    }

    public Integer getTempture() {
        return tempture;
    }

    public String getTime() {
        return time;
    }

    public Long getUtcTime() {
        return utcTime;
    }

    public Integer getWorkstatus() {
        return workstatus;
    }

    public void setBatlevel(Integer batlevel) {
        this.batlevel = batlevel;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLockBodyId(String lockBodyId) {
        this.lockBodyId = lockBodyId;
    }

    public void setStrWorkStatus(String strWorkStatus) {
        this.strWorkStatus = strWorkStatus;
    }

    public void setTempture(Integer tempture) {
        this.tempture = tempture;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUtcTime(Long utcTime) {
        this.utcTime = utcTime;

        // Converts seconds to milliseconds, e.g. 1506088533 becomes 1506088533000, then formats
        // with DateTimeUtils.dateTimeFormat; a null argument throws NullPointerException when it
        // is unboxed.
        setTime(DateTimeUtils.formatDate(new Date(utcTime * 1000), DateTimeUtils.dateTimeFormat));
    }

    public void setWorkstatus(Integer workstatus) {
        this.workstatus = workstatus;

        String strWorkStatus;

        // Switching on a null Integer throws NullPointerException; codes 0 to 6 map in order to
        // unlocked, locked, false-lock state, double-locked, abnormal, always open, and not locked
        // after timeout.
        switch (workstatus) {
            case 0:
                strWorkStatus =  "已开锁";
                break;
            case 1:
                strWorkStatus =  "已上锁";
                break;
            case 2:
                strWorkStatus =  "假锁态";
                break;
            case 3:
                strWorkStatus =  "反锁";
                break;
            case 4:
                strWorkStatus =  "异常";
                break;
            case 5:
                strWorkStatus =  "常开";
                break;
            case 6:
                strWorkStatus =  "超时未上锁";
                break;
            // Any other code, such as 7 or -1, gets the unknown-status label.
            default:
                strWorkStatus =  "未知状态";
                break;
        }

        setStrWorkStatus(strWorkStatus);
    }

}
