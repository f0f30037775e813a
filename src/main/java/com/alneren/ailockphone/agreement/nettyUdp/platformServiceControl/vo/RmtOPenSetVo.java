/*
 * A value object on top of UdpBaseVo that carries the lock's reply to the remote-open setting. Its
 * getter and setter only store and return the reference.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 远程开锁功能设置
 */

public class RmtOPenSetVo extends UdpBaseVo {
    /**
     * Holds the lock's RmtOPenSetAck reply, decoded upstream; stays null until setUpData is
     * called.
     */
    private LockProtos.RmtOPenSetAck upData;

    public LockProtos.RmtOPenSetAck getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.RmtOPenSetAck upData) {
        this.upData = upData;
    }
}
