/*
 * Turns each frame handed to it into a MiiInMessage tagged with the sender's address name and the
 * TCP code. Payload parsing is left to the given data factory.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle;

import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiDataFactory;
import com.alneren.ailockphone.agreement.iot.netty.device.MiiDeviceBody;
import com.alneren.ailockphone.agreement.iot.netty.device.MiiDeviceChannel;
import com.alneren.ailockphone.agreement.iot.netty.message.MiiInMessage;

import logging.LogUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;

import java.util.List;

/**
 * 数据报文解码器
 */
public class MiiMessageDecoder extends ByteToMessageDecoder {
    private static final String TAG = MiiMessageDecoder.class.getSimpleName();
    private final MiiDataFactory dataFactory;

    public MiiMessageDecoder(MiiDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        try {
            // All readable bytes are consumed at once, so the buffer becomes one message and a
            // frame that fails later is not retried.
            byte[] bytes = new byte[in.readableBytes()];
            in.readBytes(bytes);

            // A throwaway MiiDeviceChannel is built per frame only to derive the name and
            // transport code.
            MiiDeviceChannel channel  = new MiiDeviceChannel(MiiDeviceBody.Y_TCP, ctx.channel());
            String deviceChannel = channel.name();

            out.add(new MiiInMessage(deviceChannel, channel.communication(), bytes, dataFactory));
        } catch (Exception e) {
            LogUtil.error(TAG, "报文头解析异常:" + e.getMessage());
            // Wrapping as DecoderException lets MiiExceptionHandler recognise the failure.
            throw new DecoderException(String.format("报文头解析异常:[%s]",  e.getMessage()));
        }
    }

}
