/*
 * Declares the per-command send operations a client sender exposes; each takes the target
 * MiiChannel and string payload fields and returns a boolean outcome.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender;

import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;

/**
 * cmd 消息发送器接口
 */
public interface ClientMessageSender {

    /******** 以下是 单个消息发送方法 ********/

    boolean cmd000A(MiiChannel channel, String cmdData, String cmdExtend);

    boolean cmd0034(MiiChannel channel, String cmdData, String cmdExtend);

    boolean cmd0038(MiiChannel channel, String cmdData);

}
