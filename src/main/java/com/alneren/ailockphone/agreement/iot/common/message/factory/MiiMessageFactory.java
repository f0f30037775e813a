package com.alneren.ailockphone.agreement.iot.common.message.factory;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;

/**
 * 通过指定参数构造一条待发送的报文
 */
public interface MiiMessageFactory<E> {

    /**
     * @param deviceChannel 发送通道名称 (host:port)
     * @param command       指令码
     * @param sessionId     会话Id
     * @param sec           会话密钥, used when spi asks for an encrypted body
     * @param spi           SPI 标识
     * @param padding       填充
     * @param datas         数据
     * @return 构造的报文
     */
    MiiMessage buildMessage(String deviceChannel, int command, int sessionId, byte[] sec, byte spi,
                            byte padding, E... datas);
}
