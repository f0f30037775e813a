/*
 * Wraps one LockProtos.AutoLockSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 门锁自动锁门
 */

public class AutoLockSetVo extends UdpBaseVo {
    private LockProtos.AutoLockSetAck upData;

    public LockProtos.AutoLockSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.AutoLockSetAck upData) {
        this.upData = upData;
    }
}
