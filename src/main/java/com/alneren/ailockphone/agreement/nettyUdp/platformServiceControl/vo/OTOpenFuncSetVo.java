/*
 * Wraps one LockProtos.OTOpenFuncSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 外部解锁开关设置
 */

public class OTOpenFuncSetVo extends UdpBaseVo {
    private LockProtos.OTOpenFuncSetAck upData;

    public LockProtos.OTOpenFuncSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.OTOpenFuncSetAck upData) {
        this.upData = upData;
    }
}
