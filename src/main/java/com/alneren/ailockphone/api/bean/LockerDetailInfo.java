/*
 * Holds the status and settings of one lock: identity, device type, hardware and software versions
 * for the front handle, rear handle and lock case, function codes, communication mode, member
 * info, Bluetooth MAC, PIN and address. Three settings arrive as int codes. Each of their setters
 * also fills a public boolean mirror, which is true only for the value 1. The int getters return
 * the raw code, while the boolean fields give the yes/no view; the two stay in step only when
 * changed through the setters. The class implements Serializable.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

/**
 * Function: 锁状态JavaBean
 */

public class LockerDetailInfo implements Serializable{


    /**
     * id                    锁id
     * lockName              锁名
     * lockDeviceId          锁硬件设备id
     * lockDeviceType        锁硬件设备型号
     * frontSw               外把手软件版本
     * rearSw                内把手软件版本
     * lockcaseSw            锁体软件版本
     * frontHw               外把手硬件版本
     * rearHw                内把手硬件版本
     * lockcaseHw            锁体硬件版本
     * lockCommunication     锁通信方式
     * memberType            用户权限
     * btMac                 蓝牙mac
     * rearHwFunc            内把手功能
     * lockCaseHwFunc        锁体功能
     * frontHwFunc           外把手功能
     * isPlfHeartOpen        是否开启心跳包(1:开,0:关)
     * isPushNormalOpen      是否开启正常开锁推送(1:开,0:关)
     * isPushAbnormalOpen    是否开启异常报警推送(1:开,0:关)
     */

    public boolean isPlfHeartOpened;  // 是否开启心跳包（0：关，1：开）
    /**
     * Public and writable directly; assigning it bypasses setIsPushNormalOpen and leaves
     * isPushNormalOpen unchanged.
     */
    public boolean isPushNormalOpened;  //  是否开启正常开锁推送(1:开,0:关)
    /**
     * Mirror of isPushAbnormalOpen, set by setIsPushAbnormalOpen; it stays false until that setter
     * runs with 1.
     */
    public boolean isPushAbnormalOpened; //  是否开启异常报警推送(1:开,0:关)

    /**
     * id and memberId are boxed Longs and may be null; the remaining numeric fields are primitive
     * ints that default to 0.
     */
    private Long id;
    private String lockName;
    private String lockDeviceId;
    private int lockDeviceType;
    /**
     * The version fields are plain ints, stored and returned unchanged, with no splitting into
     * major and minor parts.
     */
    private int frontSw;
    private int rearSw;
    private int lockcaseSw;
    private int frontHw;
    private int rearHw;
    private int lockcaseHw;
    private int lockCommunication;
    private Long memberId;
    private int memberType;
    private String btMac;
    /**
     * The function codes for each part are kept as raw ints; nothing here decodes them.
     */
    private int rearHwFunc;
    private int lockCaseHwFunc;
    private int frontHwFunc;
    /**
     * These are the raw codes behind the three public boolean mirrors; change them through their
     * setters so the mirrors stay in step.
     */
    private int isPlfHeartOpen;
    private int isPushNormalOpen;
    private int isPushAbnormalOpen;

    /**
     * pin码
     */
    private String pin;

    /**
     * 地址信息
     */

    private String addressInfo;

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getBtMac() {
        return btMac;
    }

    public int getFrontHw() {
        return frontHw;
    }

    public int getFrontHwFunc() {
        return frontHwFunc;
    }

    public int getFrontSw() {
        return frontSw;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the raw code, e.g. 2, while isPlfHeartOpened is false for that code.
     */
    public int getIsPlfHeartOpen() {
        return isPlfHeartOpen;
    }

    public int getIsPushAbnormalOpen() {
        return isPushAbnormalOpen;
    }

    public int getIsPushNormalOpen() {
        return isPushNormalOpen;
    }

    public int getLockCaseHwFunc() {
        return lockCaseHwFunc;
    }

    public int getLockCommunication() {
        return lockCommunication;
    }

    public String getLockDeviceId() {
        return lockDeviceId;
    }

    public int getLockDeviceType() {
        return lockDeviceType;
    }

    public String getLockName() {
        return lockName;
    }

    public int getLockcaseHw() {
        return lockcaseHw;
    }

    public int getLockcaseSw() {
        return lockcaseSw;
    }

    public Long getMemberId() {
        return memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    /**
     * The pin is held as plain text in this Serializable bean and is included when the bean is
     * serialized.
     */
    public String getPin() {
        return pin;
    }

    public int getRearHw() {
        return rearHw;
    }

    public int getRearHwFunc() {
        return rearHwFunc;
    }

    public int getRearSw() {
        return rearSw;
    }

    public void setBtMac(String btMac) {
        this.btMac = btMac;
    }

    public void setFrontHw(int frontHw) {
        this.frontHw = frontHw;
    }

    public void setFrontHwFunc(int frontHwFunc) {
        this.frontHwFunc = frontHwFunc;
    }

    public void setFrontSw(int frontSw) {
        this.frontSw = frontSw;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the code and sets the mirror: 1 gives true, while 0, 2 or -1 all give false.
     */
    public void setIsPlfHeartOpen(int isPlfHeartOpen) {
        this.isPlfHeartOpen = isPlfHeartOpen;
        this.isPlfHeartOpened = isPlfHeartOpen == 1;
    }

    /**
     * Follows the same rule as setIsPlfHeartOpen: only 1 makes isPushAbnormalOpened true.
     */
    public void setIsPushAbnormalOpen(int isPushAbnormalOpen) {
        this.isPushAbnormalOpen = isPushAbnormalOpen;
        this.isPushAbnormalOpened = isPushAbnormalOpen == 1;
    }

    /**
     * Follows the same rule: setIsPushNormalOpen(1) sets isPushNormalOpened true, and
     * setIsPushNormalOpen(0) sets it false.
     */
    public void setIsPushNormalOpen(int isPushNormalOpen) {
        this.isPushNormalOpen = isPushNormalOpen;
        this.isPushNormalOpened = isPushNormalOpen == 1;
    }

    public void setLockCaseHwFunc(int lockCaseHwFunc) {
        this.lockCaseHwFunc = lockCaseHwFunc;
    }

    public void setLockCommunication(int lockCommunication) {
        this.lockCommunication = lockCommunication;
    }

    public void setLockDeviceId(String lockDeviceId) {
        this.lockDeviceId = lockDeviceId;
    }

    public void setLockDeviceType(int lockDeviceType) {
        this.lockDeviceType = lockDeviceType;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockcaseHw(int lockcaseHw) {
        this.lockcaseHw = lockcaseHw;
    }

    public void setLockcaseSw(int lockcaseSw) {
        this.lockcaseSw = lockcaseSw;
    }

    /**
     * Accepts null, since memberId is a boxed Long.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRearHw(int rearHw) {
        this.rearHw = rearHw;
    }

    public void setRearHwFunc(int rearHwFunc) {
        this.rearHwFunc = rearHwFunc;
    }

    public void setRearSw(int rearSw) {
        this.rearSw = rearSw;
    }
}
