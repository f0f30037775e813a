/*
 * Mutable, serializable snapshot of a lock's reported status: battery level, stored card, face,
 * fingerprint and password counts, front, case and rear hardware function values, lock id and
 * time, open count, temperature, pending log count and work status. Each field is reached only
 * through its own getter and setter. There is no validation and no derived value.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo;

import java.io.Serializable;

/**
 * Java serialization writes every field here because none is transient, so adding, renaming or
 * retyping a field changes what is written and read back.
 */
public class UploadLockStatus implements Serializable  {
    private int batlevel;
    /**
     * The four credential counts (cards, faces, fingerprints, passwords) are plain ints, and their
     * setters store negative or any other values exactly as given.
     */
    private int cardCount;
    private int caseHwFunc;/*箱体硬件功能描述*/
    private int faceCount;
    private int fingerCount;
    private int frontHwFunc;
    /**
     * Null until setLockId is called, while every int field starts at 0.
     */
    private String lockId;
    /**
     * Held in a signed 32-bit int, like the other time-like values in these holders.
     */
    private int lockUtcTime;
    private int openCounts;/*开锁次数 （次）*/
    private int passwordCount;
    private int rearHwFunc;/*后板硬件功能描述*/
    private int tempture;
    private int unUploadLog;
    private int workStatus;

    public int getBatlevel(){
        return this.batlevel;
    }

    public int getCardCount(){
        return this.cardCount;
    }

    public int getCaseHwFunc(){
        return this.caseHwFunc;
    }

    public int getFaceCount(){
        return this.faceCount;
    }

    public int getFingerCount(){
        return this.fingerCount;
    }

    public int getFrontHwFunc(){
        return this.frontHwFunc;
    }

    public String getLockId(){
        return this.lockId;
    }

    public int getLockUtcTime(){
        return this.lockUtcTime;
    }

    public int getOpenCounts(){
        return this.openCounts;
    }

    public int getPasswordCount(){
        return this.passwordCount;
    }

    public int getRearHwFunc(){
        return this.rearHwFunc;
    }

    public int getTempture(){
        return this.tempture;
    }

    public int getUnUploadLog(){
        return this.unUploadLog;
    }

    public int getWorkStatus(){
        return this.workStatus;
    }

    public void setBatlevel(int value){
        this.batlevel = value;
    }

    public void setCardCount(int value){
        this.cardCount = value;
    }

    public void setCaseHwFunc(int value){
        this.caseHwFunc = value;
    }

    public void setFaceCount(int value){
        this.faceCount = value;
    }

    public void setFingerCount(int value){
        this.fingerCount = value;
    }

    public void setFrontHwFunc(int value){
        this.frontHwFunc = value;
    }

    public void setLockId(String value){
        this.lockId = value;
    }

    public void setLockUtcTime(int value){
        this.lockUtcTime = value;
    }

    public void setOpenCounts(int value){
        this.openCounts = value;
    }

    public void setPasswordCount(int value){
        this.passwordCount = value;
    }

    public void setRearHwFunc(int value){
        this.rearHwFunc = value;
    }

    public void setTempture(int value){
        this.tempture = value;
    }

    public void setUnUploadLog(int value){
        this.unUploadLog = value;
    }

    public void setWorkStatus(int value){
        this.workStatus = value;
    }

}
