/*
 * Wraps one LockProtos.LogPushSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 设置日志数据推送
 */

public class LogPushSetVo extends UdpBaseVo {
    private LockProtos.LogPushSetAck upData;

    public LockProtos.LogPushSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.LogPushSetAck upData) {
        this.upData = upData;
    }
}
