package com.alneren.ailockphone.agreement.iot.netty.cannel;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;

/**
 * 设备通道: a named way to send messages to one peer.
 */
public interface MiiChannel {

    /**
     * 通道名称 (the peer's host:port)
     */
    String name();

    /**
     * 发送报文
     */
    void send(MiiMessage message);
}
