/*
 * Serializable snapshot of a lock's status: a lockBodyId string plus int readings for battery,
 * temperature, lock time, work status, enrolled finger, password, card and face counts, unuploaded
 * logs, open count and four function fields. Each value sits in a private field behind a plain
 * getter and setter that checks nothing. GetLockEWifiStatusRes holds one of these as its data
 * field.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * renaming members changes it, and instances serialized before the change fail to load with
 * InvalidClassException.
 */
public class DeviceStatusInfo implements Serializable {

    /**
     * The only field without an initializer; it stays null until setLockBodyId is called.
     */
    private String lockBodyId;
    /**
     * The int fields start at 0 explicitly, so a value that was never set cannot be told apart
     * from a real reading of 0.
     */
    private int commandResultValue = 0;
    private int batLevel = 0;
    private int temperature = 0;
    private int lockUtcTime = 0;
    private int workStatus = 0;
    private int fingerCount = 0;
    private int passwordCount = 0;
    private int cardCount = 0;
    private int unUploadLog = 0;
    private int openCounts = 0;
    private int faceCount = 0;
    /**
     * The four function fields are raw ints; nothing here splits them into bits or flags, so any
     * meaning is left to the caller.
     */
    private int frontHwFunc = 0;
    private int sysFunc = 0;
    private int rearHwFunc = 0;
    private int caseHwFunc = 0;

    /**
     * Returns the stored int unchanged; setBatLevel enforces no range, so negative or very large
     * values pass straight through.
     */
    public int getBatLevel() {
        return batLevel;
    }

    public int getCardCount() {
        return cardCount;
    }

    public int getCaseHwFunc() {
        return caseHwFunc;
    }

    public int getCommandResultValue() {
        return commandResultValue;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public int getFingerCount() {
        return fingerCount;
    }

    public int getFrontHwFunc() {
        return frontHwFunc;
    }

    public String getLockBodyId() {
        return lockBodyId;
    }

    public int getLockUtcTime() {
        return lockUtcTime;
    }

    public int getOpenCounts() {
        return openCounts;
    }

    public int getPasswordCount() {
        return passwordCount;
    }

    public int getRearHwFunc() {
        return rearHwFunc;
    }

    public int getSysFunc() {
        return sysFunc;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getUnUploadLog() {
        return unUploadLog;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setBatLevel(int batLevel) {
        this.batLevel = batLevel;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setCaseHwFunc(int caseHwFunc) {
        this.caseHwFunc = caseHwFunc;
    }

    public void setCommandResultValue(int commandResultValue) {
        this.commandResultValue = commandResultValue;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setFingerCount(int fingerCount) {
        this.fingerCount = fingerCount;
    }

    public void setFrontHwFunc(int frontHwFunc) {
        this.frontHwFunc = frontHwFunc;
    }

    public void setLockBodyId(String lockBodyId) {
        this.lockBodyId = lockBodyId;
    }

    public void setLockUtcTime(int lockUtcTime) {
        this.lockUtcTime = lockUtcTime;
    }

    public void setOpenCounts(int openCounts) {
        this.openCounts = openCounts;
    }

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setRearHwFunc(int rearHwFunc) {
        this.rearHwFunc = rearHwFunc;
    }

    public void setSysFunc(int sysFunc) {
        this.sysFunc = sysFunc;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setUnUploadLog(int unUploadLog) {
        this.unUploadLog = unUploadLog;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
