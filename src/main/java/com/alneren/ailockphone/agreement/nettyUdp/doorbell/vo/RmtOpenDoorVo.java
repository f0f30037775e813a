/*
 * Wraps a decoded LockProtos.Rmt_OpenDoorAck in upData on top of UdpBaseVo. RmtOpenDoorHandler
 * reads it through getUpData, together with the base client info.
 */
package com.alneren.ailockphone.agreement.nettyUdp.doorbell.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class RmtOpenDoorVo extends UdpBaseVo {
    private LockProtos.Rmt_OpenDoorAck upData;


    public LockProtos.Rmt_OpenDoorAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Rmt_OpenDoorAck upData) {
        this.upData = upData;
    }
}
