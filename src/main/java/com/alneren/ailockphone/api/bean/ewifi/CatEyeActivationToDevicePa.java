/*
 * The constructor sets lockId and msgTye only, so lockBodyId from LockEWifiBasePa stays null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

/**
 * 门铃唤醒设备入参
 */
public class CatEyeActivationToDevicePa extends LockEWifiBasePa {
    public int msgTye;//消息类型

    public CatEyeActivationToDevicePa(Long lockId, int type) {
        this.lockId = lockId;
        this.msgTye = type;
    }
}
