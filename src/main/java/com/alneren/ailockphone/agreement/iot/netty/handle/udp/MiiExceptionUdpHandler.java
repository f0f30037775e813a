/*
 * Handles exceptions that reach the end of a UDP pipeline. Each one raises a per-handler counter
 * and is logged. Decoder and runtime errors stop here, and any other throwable is passed on to the
 * next handler.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle.udp;

import logging.LogUtil;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.DecoderException;

/**
 * Last handler of a UDP pipeline: counts the exceptions of its channel, logs them, and swallows
 * decoding and runtime errors so that one bad datagram does not end the client.
 */
public class MiiExceptionUdpHandler extends ChannelDuplexHandler {
    private static final String TAG = MiiExceptionUdpHandler.class.getSimpleName();
    /**
     * The counter belongs to one handler instance and is never reset, so it rises by one with
     * every exception for the handler's whole life.
     */
    private int exception = 0;

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        exception += 1;

        // A datagram channel has no remote address; the local one names it.
        String channelName = ctx.channel().id().asLongText() + " " + ctx.channel().localAddress();
        LogUtil.info(TAG, "Netty-UDP通讯 设备通道 {} 异常 次数 {} Msg {}", channelName, exception, cause.getMessage());

        // 解码异常和运行时异常只记录, 不继续传递
        if (cause instanceof DecoderException) {
            LogUtil.error(TAG, "Netty-UDP通讯 设备通道 DecoderException-异常 无视 " + channelName);
        } else if (cause instanceof RuntimeException) {
            LogUtil.error(TAG, "Netty-UDP通讯 设备通道 RuntimeException-异常 无视 " + channelName,
                    "Exception:" + cause.getMessage());
        } else {
            // Other throwables continue down the pipeline, and Netty's tail logs them if nothing
            // else handles them.
            super.exceptionCaught(ctx, cause);
        }
    }
}
