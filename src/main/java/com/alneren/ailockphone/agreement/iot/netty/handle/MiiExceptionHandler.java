/*
 * Counts and logs each exception reaching this handler, then decides by type whether it stops here
 * or moves on to the next handler.
 */
package com.alneren.ailockphone.agreement.iot.netty.handle;

import com.alneren.ailockphone.agreement.iot.common.utils.JudgeEmptyUtils;
import com.alneren.ailockphone.agreement.iot.common.utils.SocketAddressUtil;

import logging.LogUtil;

import io.netty.channel.Channel;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.DecoderException;

import java.net.InetSocketAddress;

public class MiiExceptionHandler extends ChannelDuplexHandler {
    private static final String TAG = MiiExceptionHandler.class.getSimpleName();
    /**
     * Counts every exception this instance has seen and is never reset.
     */
    private int exception = 0;

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        exception += 1;

        Channel channel = ctx.channel();
        String channelName = channel.id().asLongText();

        LogUtil.info("Netty-TCP通讯 设备通道 {} 异常 次数 {} Msg {}", channelName, exception, cause.getMessage());
        // The first log uses the channel id. After this the name becomes the remote address
        // string, which only the error logs below show.
        if (!JudgeEmptyUtils.isEmpty(channel.remoteAddress())) {
            channelName = SocketAddressUtil.addressToString((InetSocketAddress) channel.remoteAddress());
        }

        // 解码异常和运行时异常只记录, 不继续传递
        if (cause instanceof  DecoderException) {
            LogUtil.error(TAG, "Netty-TCP通讯 设备通道 {} DecoderException-异常 无视 " + channelName);
        } else if (cause instanceof  RuntimeException) {
            LogUtil.error(TAG, "Netty-TCP通讯 设备通道 RuntimeException-异常 无视 " + channelName,
                    "Exception:" + cause.getMessage());
        } else {
            super.exceptionCaught(ctx, cause);
        }
    }
}
