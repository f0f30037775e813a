/*
 * Pairs the UdpBaseVo fields with a decoded LockProtos.Lock_UploadAlartInfo message in upData,
 * which getUpData returns as null until setUpData runs.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class UploadAlertInfoVo extends UdpBaseVo {

    private LockProtos.Lock_UploadAlartInfo upData;

    public LockProtos.Lock_UploadAlartInfo getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Lock_UploadAlartInfo upData) {
        this.upData = upData;
    }
}
