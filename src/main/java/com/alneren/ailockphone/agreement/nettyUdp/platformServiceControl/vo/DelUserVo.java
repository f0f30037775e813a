/*
 * Wraps one LockProtos.DelUserAck message as upData on a UdpBaseVo; setUpData stores the reference
 * and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 删除用户
 */

public class DelUserVo extends UdpBaseVo {
    private LockProtos.DelUserAck upData;

    public LockProtos.DelUserAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.DelUserAck upData) {
        this.upData = upData;
    }
}
