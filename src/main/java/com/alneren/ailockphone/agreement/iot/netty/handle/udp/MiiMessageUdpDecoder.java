/*
 * Turns each incoming DatagramPacket into one MiiInMessage. The payload is copied out whole,
 * tagged with the sender's host:port and the UDP transport, and then parsed by MiiInMessage using
 * the supplied data factory. Any failure becomes a DecoderException, which MiiExceptionUdpHandler
 * logs and swallows.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle.udp;

import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiDataFactory;
import com.alneren.ailockphone.agreement.iot.common.utils.SocketAddressUtil;
import com.alneren.ailockphone.agreement.iot.netty.device.MiiDeviceBody;
import com.alneren.ailockphone.agreement.iot.netty.message.MiiInMessage;

import logging.LogUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * UDP 数据报文解码器: one datagram holds one frame; the sender's host:port names its channel.
 * Keeps no state, so a subclass may be shared by several pipelines.
 */
public class MiiMessageUdpDecoder extends MessageToMessageDecoder<DatagramPacket> {
    private static final String TAG = MiiMessageUdpDecoder.class.getSimpleName();
    private final MiiDataFactory dataFactory;

    public MiiMessageUdpDecoder(MiiDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, DatagramPacket packet, List<Object> out) {
        try {
            ByteBuf in = packet.content();
            // Copies every readable byte, because MessageToMessageDecoder releases the packet once
            // decode returns; the message must not refer to that buffer.
            byte[] bytes = new byte[in.readableBytes()];
            in.readBytes(bytes);

            String deviceChannel = SocketAddressUtil.addressToString(packet.sender());
            out.add(new MiiInMessage(deviceChannel, MiiDeviceBody.Y_UDP, bytes, dataFactory));
        } catch (Exception e) {
            LogUtil.error(TAG, "报文头解析异常:" + e.getMessage());
            // Wrapping gives the exception a type that the UDP exception handler recognises. Only
            // the message text is kept, not the cause.
            throw new DecoderException(String.format("报文头解析异常:[%s]", e.getMessage()));
        }
    }
}
