/*
 * Receives the lock's SlideFuncSetAck and only logs it, first as a bare entry and then with the
 * lock id, sender key and up session id. No session or lock id check is made, the command result
 * is ignored, and no result event is posted.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.SlideFuncSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

public class SlideFuncSetHandler extends SimpleChannelInboundHandler<SlideFuncSetVo> {
    private final static String TAG = SlideFuncSetHandler.class.getName();
    /**
     * Only read for its user id in the log; nothing in this handler writes to it.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, SlideFuncSetVo ret) {
        // Logged first, before any field of the ack or client info is read.
        AppLog.info(TAG, "滑盖功能 设置 结果");
        LockProtos.SlideFuncSetAck ack = ret.getUpData();
        UdpClientInfo clientInfo = ret.getClientInfo();
        String lockId = ack.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        AppLog.info(TAG, "滑盖功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, sessionId, lockId, result.getUserId());

    }
}
