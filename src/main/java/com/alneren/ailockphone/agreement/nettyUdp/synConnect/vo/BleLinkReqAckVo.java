/*
 * Carries the lock's Ble_LinkReq_Ack protobuf message with the shared UdpBaseVo fields, and
 * BleLinkReqAckHandler reads both.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class BleLinkReqAckVo extends UdpBaseVo {
    private LockProtos.Ble_LinkReq_Ack upData;

    public LockProtos.Ble_LinkReq_Ack getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Ble_LinkReq_Ack upData) {
        this.upData = upData;
    }
}
