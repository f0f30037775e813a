/*
 * Carries a decoded LockProtos.Lock_UploadLockStatus message in upData alongside the UdpBaseVo
 * fields, and getUpData returns null until setUpData has stored one.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class UploadLockStatusVo extends UdpBaseVo {

    private LockProtos.Lock_UploadLockStatus upData;

    public LockProtos.Lock_UploadLockStatus getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Lock_UploadLockStatus upData) {
        this.upData = upData;
    }

}
