/*
 * Wraps one LockProtos.ReadUserList message, not an Ack type, as upData on a UdpBaseVo; getUpData
 * returns what setUpData stored, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 读取用户数据和生物特征列表
 */

public class ReadUserListVo extends UdpBaseVo {
    private LockProtos.ReadUserList upData;

    public LockProtos.ReadUserList getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.ReadUserList upData) {
        this.upData = upData;
    }
}
