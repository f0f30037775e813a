/*
 * Holds the version, type and identity values read from a lock, filled by Gson from JSON and
 * Serializable. Raw int codes are stored as read. getEnumCommType and getEnumDeviceType turn
 * commType and deviceType into Operation enums on each call. Keys absent from the JSON leave ints
 * at 0 and strings at null.
 */
package com.alneren.ailockphone.ui.lockAddYLX2600;

import com.alneren.ailockphone.agreement.Operation;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Device information read from the lock, mapped from JSON by @SerializedName; the JSON keys must
 * stay as written even if fields are renamed.
 */
public class YLXDeviceInfo implements Serializable {

    @SerializedName("rearSw")//后板软件版本
    private int rearSw;

    @SerializedName("frontSw")//机芯板软件版本
    private int frontSw;

    @SerializedName("rearHw")//后板硬件版本
    private int rearHw;

    @SerializedName("frontHw")//机芯板硬件版本
    private int frontHw;

    /**
     * Raw communication-type code; read it as an enum through getEnumCommType.
     */
    @SerializedName("commType")
    private int commType;

    @SerializedName("deviceKey")
    private String deviceKey;

    /**
     * Raw device-type code; getEnumDeviceType converts it to Operation.DeviceType.
     */
    @SerializedName("deviceType")
    private int deviceType;



    @SerializedName("lockId")//设备id
    private String lockId;

    /**
     * Hardware and software version codes of the lock case, kept as plain ints like the board
     * versions above.
     */
    @SerializedName("lockCaseHw")
    private int lockCaseHw;

    @SerializedName("lockCaseSw")
    private int lockCaseSw;

    public int getCommType() {
        return commType;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Converts on every call instead of caching, so a later setCommType is reflected at once.
     */
    public Operation.CommunicationType getEnumCommType(){
        return Operation.CommunicationType.fromCode(commType);
    }

    /**
     * Same on-demand conversion as getEnumCommType, applied to deviceType, so setDeviceType takes
     * effect on the next call.
     */
    public Operation.DeviceType getEnumDeviceType() {
        return Operation.DeviceType.fromCode(deviceType);
    }

    public int getFrontHw() {
        return frontHw;
    }

    public int getFrontSw() {
        return frontSw;
    }

    public int getLockCaseHw() {
        return lockCaseHw;
    }

    public int getLockCaseSw() {
        return lockCaseSw;
    }

    public String getLockId() {
        return lockId;
    }

    public int getRearHw() {
        return rearHw;
    }

    public int getRearSw() {
        return rearSw;
    }

    public void setCommType(int commType) {
        this.commType = commType;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setFrontHw(int frontHw) {
        this.frontHw = frontHw;
    }

    public void setFrontSw(int frontSw) {
        this.frontSw = frontSw;
    }

    public void setLockCaseHw(int lockCaseHw) {
        this.lockCaseHw = lockCaseHw;
    }

    public void setLockCaseSw(int lockCaseSw) {
        this.lockCaseSw = lockCaseSw;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setRearHw(int rearHw) {
        this.rearHw = rearHw;
    }

    public void setRearSw(int rearSw) {
        this.rearSw = rearSw;
    }
}
