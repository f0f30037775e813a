/*
 * Wraps one LockProtos.StripFuncSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 背光灯带开关设置
 */

public class StripFuncSetVo extends UdpBaseVo {
    private LockProtos.StripFuncSetAck upData;

    public LockProtos.StripFuncSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.StripFuncSetAck upData) {
        this.upData = upData;
    }
}
