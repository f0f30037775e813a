/*
 * Wraps one LockProtos.SetUserTimLmtAck message, whose name differs from the class name, as upData
 * on a UdpBaseVo; getUpData returns what setUpData stored.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 设置用户生效时间
 */

public class UserTimLmtSetVo extends UdpBaseVo {
    private LockProtos.SetUserTimLmtAck upData;

    public LockProtos.SetUserTimLmtAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.SetUserTimLmtAck upData) {
        this.upData = upData;
    }
}
