package com.alneren.ailockphone.agreement.iot.common.message;

import com.alneren.ailockphone.agreement.iot.common.data.MiiData;

/**
 * 一条报文: a frame of the lock protocol (see Operation), received (MiiInMessage) or built to be
 * sent (MiiOutMessageFactory).
 */
public interface MiiMessage {

    /**
     * 设备通道名称: the peer's address as host:port
     */
    String addressIp();

    /**
     * 指令码
     */
    int command();

    /**
     * 数据体
     */
    MiiData data();

    /**
     * 整条报文的字节序列
     */
    byte[] toBytes();
}
