/*
 * Wraps one LockProtos.AlertPushSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 设置报警数据推送
 */

public class AlertPushSetVo extends UdpBaseVo {
    private LockProtos.AlertPushSetAck upData;

    public LockProtos.AlertPushSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.AlertPushSetAck upData) {
        this.upData = upData;
    }
}
