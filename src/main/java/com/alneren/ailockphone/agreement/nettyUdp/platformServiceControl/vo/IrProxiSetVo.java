/*
 * Wraps one LockProtos.IrProxiSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 设置红外距离感应
 */

public class IrProxiSetVo extends UdpBaseVo {
    private LockProtos.IrProxiSetAck upData;

    public LockProtos.IrProxiSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.IrProxiSetAck upData) {
        this.upData = upData;
    }
}
