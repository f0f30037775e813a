/*
 * Wraps one LockProtos.MuteSetAck message as upData on a UdpBaseVo; setUpData stores the reference
 * and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 设置静音、响声
 */

public class MuteSetVo extends UdpBaseVo {
    private LockProtos.MuteSetAck upData;

    public LockProtos.MuteSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.MuteSetAck upData) {
        this.upData = upData;
    }
}
