/*
 * Holds one lock status snapshot as a serializable bean: a String lockId plus thirteen int fields,
 * among them lockUtcTime, workStatus, batlevel, openCounts, the finger, password, card and face
 * counts, unUploadLog, and frontHwFunc, rearHwFunc and caseHwFunc. Every field is set and read
 * through a plain accessor with no validation or conversion, so any int, including a negative one,
 * is kept exactly as given.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo;

import java.io.Serializable;

/**
 * Serialization works because every field is a String or an int; any new field must also be
 * serializable or marked transient.
 */
public class UploadLockStatus implements Serializable{


    /**
     * lockId   LockId
     */
    private String lockId ;

    /**
     * lockUtcTime   LockUtcTime
     */
    private int lockUtcTime ;

    /**
     * workStatus   WorkStatus
     */
    private int workStatus ;

    /**
     * batlevel   BatLevel
     */
    private int batlevel ;


    /**
     * openCounts   OpenCounts
     */
    private int openCounts ;

    /**
     * tempture   Tempture
     */
    private int tempture ;

    /**
     * fingerCount   FingerCount
     */
    private int fingerCount ;

    /**
     * passwordCount   PasswordCount
     */
    private int passwordCount ;

    /**
     * cardCount   CardCount
     */
    private int cardCount ;

    /**
     * faceCount   FaceCount
     */
    private int faceCount ;

    /**
     * unUploadLog   UnUploadLog
     */
    private int unUploadLog ;

    /**
     * frontHwFunc   FrontHwFunc
     */
    private int frontHwFunc ;

    /**
     * rearHwFunc   RearHwFunc
     */
    private int rearHwFunc ;

    /**
     * caseHwFunc   CaseHwFunc
     */
    private int caseHwFunc ;


    public int getBatlevel() {
        return batlevel;
    }

    public int getCardCount() {
        return cardCount;
    }

    public int getCaseHwFunc() {
        return caseHwFunc;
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

    /**
     * lockId is the only reference field and stays null until setLockId runs, while every int
     * field starts at 0, so an unset count reads the same as a real zero.
     */
    public String getLockId() {
        return lockId;
    }

    /**
     * Returned exactly as stored; this class applies no time zone or unit conversion.
     */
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

    public int getTempture() {
        return tempture;
    }

    public int getUnUploadLog() {
        return unUploadLog;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    /**
     * Setters overwrite without range checks, so any range rule has to be enforced by the caller.
     */
    public void setBatlevel(int batlevel) {
        this.batlevel = batlevel;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setCaseHwFunc(int caseHwFunc) {
        this.caseHwFunc = caseHwFunc;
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

    /**
     * Accepts null or empty ids unchanged.
     */
    public void setLockId(String lockId) {
        this.lockId = lockId;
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

    public void setTempture(int tempture) {
        this.tempture = tempture;
    }

    public void setUnUploadLog(int unUploadLog) {
        this.unUploadLog = unUploadLog;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
