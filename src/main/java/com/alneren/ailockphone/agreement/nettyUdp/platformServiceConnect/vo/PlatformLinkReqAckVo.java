/*
 * Wraps a decoded LockProtos.PlatformLinkReqAck message as upData on top of the UdpBaseVo fields,
 * so a pipeline handler receives it as one typed object.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class PlatformLinkReqAckVo extends UdpBaseVo {

    private LockProtos.PlatformLinkReqAck upData;

    public LockProtos.PlatformLinkReqAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.PlatformLinkReqAck upData) {
        this.upData = upData;
    }
}
