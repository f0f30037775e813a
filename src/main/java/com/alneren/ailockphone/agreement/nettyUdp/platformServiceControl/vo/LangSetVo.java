/*
 * Wraps one LockProtos.LangSetAck message as upData on a UdpBaseVo; setUpData stores the reference
 * and getUpData returns it, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 设置语音类型
 */

public class LangSetVo extends UdpBaseVo {
    private LockProtos.LangSetAck upData;

    public LockProtos.LangSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.LangSetAck upData) {
        this.upData = upData;
    }
}
