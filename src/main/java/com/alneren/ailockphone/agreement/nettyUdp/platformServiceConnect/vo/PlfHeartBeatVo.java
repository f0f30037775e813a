/*
 * Wraps a decoded LockProtos.Plf_HeartBeat message as upData on top of the UdpBaseVo fields,
 * giving pipeline handlers one typed message object.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class PlfHeartBeatVo extends UdpBaseVo {

    private LockProtos.Plf_HeartBeat upData;

    public LockProtos.Plf_HeartBeat getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.Plf_HeartBeat upData) {
        this.upData = upData;
    }
}
