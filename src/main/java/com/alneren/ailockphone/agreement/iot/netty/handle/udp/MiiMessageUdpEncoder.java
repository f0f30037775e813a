/*
 * Turns each outgoing MiiMessage into a DatagramPacket addressed to the host:port the message
 * holds, and logs the bytes in hex. Any error is logged and rethrown as a RuntimeException.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle.udp;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;

import app.util.HexUtils;

import logging.LogUtil;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * UDP 数据报文编码器: each message goes out as one datagram to its channel's host:port.
 */
public class MiiMessageUdpEncoder extends MessageToMessageEncoder<MiiMessage> {
    private static final String TAG = MiiMessageUdpEncoder.class.getSimpleName();

    @Override
    protected void encode(ChannelHandlerContext ctx, MiiMessage msg, List<Object> out) {
        try {
            String deviceChannel = msg.addressIp();
            // Splits at the last colon so an IPv6 host keeps its own colons. With no colon,
            // substring(0, -1) throws, and the catch below handles it.
            int colon = deviceChannel.lastIndexOf(':');
            InetSocketAddress recipient = new InetSocketAddress(deviceChannel.substring(0, colon),
                    Integer.parseInt(deviceChannel.substring(colon + 1)));
            byte[] bytes = msg.toBytes();
            // wrappedBuffer wraps the array without copying it, so the array must not change after
            // encoding.
            out.add(new DatagramPacket(Unpooled.wrappedBuffer(bytes), recipient));
            LogUtil.info(TAG, "发到:{} 的数据:{}", deviceChannel, HexUtils.bytesToSpacedHex(bytes));
        } catch (Exception e) {
            LogUtil.error(TAG, "发到的数据处理异常 Msg:{}-Exception:{}", e.getMessage(), e);
            throw new RuntimeException(String.format("发到的数据处理异常:[%s]", e.getMessage()));
        }
    }
}
