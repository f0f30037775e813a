/*
 * Wraps one LockProtos.RadarFuncSetAck message as upData on a UdpBaseVo; setUpData stores the
 * reference and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 打开/关闭雷达功能
 */

public class RadarFuncSetVo extends UdpBaseVo {
    private LockProtos.RadarFuncSetAck upData;

    public LockProtos.RadarFuncSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.RadarFuncSetAck upData) {
        this.upData = upData;
    }
}
