/*
 * Fields for adding a lock; the Integer version fields stay null when unset, while
 * lockCommunication and lockDeviceType, being int, default to 0.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class AddEWifiLockPa {
    public String btMac;
    public Integer frontHw;
    public int lockCommunication;
    public int lockDeviceType;
    public String lockName;
    public String sn;
    public String addressInfo;
    public String lockDeviceId;
    public String pin;
    public String uuid;
    public Integer frontSw;
    public Integer rearHw;
    public Integer rearSw;
    public Integer lockcaseHw;
    public Integer lockcaseSw;
}
