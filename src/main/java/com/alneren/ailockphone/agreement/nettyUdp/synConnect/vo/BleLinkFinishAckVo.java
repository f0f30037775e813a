/*
 * Wraps a lock's Ble_LinkFinish_Ack protobuf message on top of the shared UdpBaseVo fields, for
 * the handler that processes finish acknowledgements.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class BleLinkFinishAckVo extends UdpBaseVo {
    private LockProtos.Ble_LinkFinish_Ack upData;

    public LockProtos.Ble_LinkFinish_Ack getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Ble_LinkFinish_Ack upData) {
        this.upData = upData;
    }

}
