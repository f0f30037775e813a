/*
 * Wraps one LockProtos.ReadUserInfo message, not an Ack type, as upData on a UdpBaseVo; getUpData
 * returns what setUpData stored, null until set.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

/**
 * 读取用户数据和生物特征信息
 */

public class ReadUserInfoVo extends UdpBaseVo {
    private LockProtos.ReadUserInfo upData;

    public LockProtos.ReadUserInfo getUpData() {
        return upData;
    }

    public void setUpData(LockProtos.ReadUserInfo upData) {
        this.upData = upData;
    }
}
