/*
 * Carries a decoded LockProtos.Lock_UploadOpenLog message in upData alongside the UdpBaseVo
 * fields, and getUpData returns null until setUpData stores one.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class UploadOpenLogVo extends UdpBaseVo {

    private LockProtos.Lock_UploadOpenLog upData;

    public LockProtos.Lock_UploadOpenLog getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Lock_UploadOpenLog upData) {
        this.upData = upData;
    }
}
