/*
 * Writes each outgoing MiiMessage as the bytes from its toBytes method and logs them in spaced hex
 * against the channel id.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;

import app.util.HexUtils;

import logging.LogUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * 数据报文编码器
 */
public class MiiMessageEncoder extends MessageToByteEncoder<MiiMessage> {
    private static final String TAG = MiiMessageEncoder.class.getName();

    @Override
    public void encode(ChannelHandlerContext ctx, MiiMessage msg, ByteBuf out) {
        try {
            String deviceChannel = ctx.channel().id().asLongText();
            out.writeBytes(msg.toBytes());
            LogUtil.info(TAG,"发到:{} 的数据:{}",deviceChannel, HexUtils.bytesToSpacedHex(msg.toBytes()));
        } catch (Exception e) {
            LogUtil.error(TAG,"发到的数据处理异常 Msg:{}-Exception:{}", e.getMessage(), e);
            // MessageToByteEncoder releases its buffer on this throw and the write fails, so
            // nothing partial reaches the socket.
            throw new RuntimeException(String.format("发到的数据处理异常:[%s]", e.getMessage()));
        }
    }
}
