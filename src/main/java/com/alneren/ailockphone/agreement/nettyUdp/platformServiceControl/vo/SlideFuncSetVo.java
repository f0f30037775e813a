/*
 * Wraps one LockProtos.SlideFuncSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 滑盖开关设置
 */

public class SlideFuncSetVo extends UdpBaseVo {
    private LockProtos.SlideFuncSetAck upData;

    public LockProtos.SlideFuncSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.SlideFuncSetAck upData) {
        this.upData = upData;
    }
}
