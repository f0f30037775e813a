/*
 * Mutable holder for one alert report from a lock: battery level, lock id, the lock's UTC time,
 * temperature and work status. Each value is read and written through its own getter and setter,
 * with no checks.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo;

public class AlertInfo {
    private int batLevel;
    /**
     * Stays null until setLockId is called, while every int field starts at 0.
     */
    private String lockId;
    private int lockUtcTime;
    private int tempture;
    private int workStatus;

    public int getBatLevel(){
        return this.batLevel;
    }

    public String getLockId(){
        return this.lockId;
    }

    public int getLockUtcTime(){
        return this.lockUtcTime;
    }

    public int getTempture(){
        return this.tempture;
    }

    public int getWorkStatus(){
        return this.workStatus;
    }

    public void setBatLevel(int value){
        this.batLevel = value;
    }

    public void setLockId(String value){
        this.lockId = value;
    }

    public void setLockUtcTime(int value){
        this.lockUtcTime = value;
    }

    public void setTempture(int value){
        this.tempture = value;
    }

    public void setWorkStatus(int value){
        this.workStatus = value;
    }

}
