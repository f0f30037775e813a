/*
 * Wraps one LockProtos.QueryStatusAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 获取门锁状态
 */

public class QueryStatusVo extends UdpBaseVo {
    private LockProtos.QueryStatusAck upData;

    public LockProtos.QueryStatusAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.QueryStatusAck upData) {
        this.upData = upData;
    }
}
