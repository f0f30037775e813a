/*
 * Wraps a Netty handler context as a MiiChannel. The name is fixed at construction from the remote
 * address, and send writes through that same context.
 */
package com.alneren.ailockphone.agreement.iot.netty.cannel;

import com.alneren.ailockphone.agreement.iot.common.message.MiiMessage;
import com.alneren.ailockphone.agreement.iot.common.utils.SocketAddressUtil;
import com.alneren.ailockphone.agreement.iot.netty.service.NameValueImpl;

import io.netty.channel.ChannelHandlerContext;

import java.net.InetSocketAddress;

/**
 * The channel a message came in on, as its listener sees it: replies go out from the handler's
 * context, through the encoders before it, to the peer the message came from.
 */
public class MiiContextChannel extends NameValueImpl implements MiiChannel {
    private final ChannelHandlerContext ctx;

    public MiiContextChannel(InetSocketAddress remoteAddress, ChannelHandlerContext ctx) {
        this.ctx = ctx;
        // The name is set once, through the inherited setter, and nothing in this class changes it
        // later.
        this.name(SocketAddressUtil.addressToString(remoteAddress));
    }

    @Override
    public void send(MiiMessage message) {
        ctx.writeAndFlush(message);
    }
}
