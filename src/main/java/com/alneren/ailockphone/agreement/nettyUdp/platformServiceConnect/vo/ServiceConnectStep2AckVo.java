/*
 * Wraps a decoded LockProtos.ServiceConnect_Step2Ack message as upData on top of the UdpBaseVo
 * fields, giving pipeline handlers one typed message object to read.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class ServiceConnectStep2AckVo extends UdpBaseVo {

    private LockProtos.ServiceConnect_Step2Ack upData;

    public LockProtos.ServiceConnect_Step2Ack getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.ServiceConnect_Step2Ack upData) {
        this.upData = upData;
    }
}
