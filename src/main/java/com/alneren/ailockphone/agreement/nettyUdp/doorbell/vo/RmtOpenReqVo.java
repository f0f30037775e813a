/*
 * Wraps a decoded LockProtos.Lock_RmtOpenReq in upData on top of UdpBaseVo for RmtOpenReqHandler,
 * and getUpData returns null until it is set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.doorbell.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class RmtOpenReqVo extends UdpBaseVo {
    private LockProtos.Lock_RmtOpenReq upData;


    public LockProtos.Lock_RmtOpenReq getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Lock_RmtOpenReq upData) {
        this.upData = upData;
    }
}
