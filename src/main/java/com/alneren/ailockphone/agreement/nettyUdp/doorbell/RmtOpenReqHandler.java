/*
 * Netty inbound handler for doorbell remote-open requests: channelRead0 logs each RmtOpenReqVo it
 * receives and reads its upData.
 */
package com.alneren.ailockphone.agreement.nettyUdp.doorbell;

import com.alneren.ailockphone.agreement.nettyUdp.doorbell.vo.RmtOpenReqVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * Description：按门铃远程开锁请求
 */
public class RmtOpenReqHandler extends SimpleChannelInboundHandler<RmtOpenReqVo> {


    private static final String TAG = RmtOpenReqHandler.class.getName();

    /**
     * Prints the stack trace and stops there, so the exception is not passed on to later handlers.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, RmtOpenReqVo msg) {
        AppLog.log(TAG, "按门铃远程开锁请求");
        msg.getUpData();
    }
}
