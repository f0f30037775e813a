/*
 * Wraps one LockProtos.OpenMOdeSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 门锁开锁模式设置
 */

public class OpenMOdeSetVo extends UdpBaseVo {
    private LockProtos.OpenMOdeSetAck upData;

    public LockProtos.OpenMOdeSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.OpenMOdeSetAck upData) {
        this.upData = upData;
    }
}
