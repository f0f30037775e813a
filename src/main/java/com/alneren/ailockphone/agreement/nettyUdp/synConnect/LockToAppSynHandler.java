/*
 * Accepts LockToAppSynVo messages from the pipeline and discards each one without reading it,
 * sending a reply or changing any state.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect;

import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.LockToAppSynVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class LockToAppSynHandler extends SimpleChannelInboundHandler<LockToAppSynVo> {
    private static final String TAG = LockToAppSynHandler.class.getName();

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LockToAppSynVo msg) {
        // Messages of this type are accepted but not processed.
    }
}
