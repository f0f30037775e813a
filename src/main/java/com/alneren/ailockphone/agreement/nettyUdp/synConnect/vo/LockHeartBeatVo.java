/*
 * Wraps a lock's Lock_HeartBeat protobuf message with the shared UdpBaseVo fields, for
 * LockHeartBeatHandler.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class LockHeartBeatVo extends UdpBaseVo {
    private LockProtos.Lock_HeartBeat upData;

    public LockProtos.Lock_HeartBeat getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Lock_HeartBeat upData) {
        this.upData = upData;
    }
}
