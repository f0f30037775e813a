/*
 * Wraps one LockProtos.EnrollUserAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 注册用户
 */

public class EnrollUserVo extends UdpBaseVo {
    private LockProtos.EnrollUserAck upData;

    public LockProtos.EnrollUserAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.EnrollUserAck upData) {
        this.upData = upData;
    }
}
