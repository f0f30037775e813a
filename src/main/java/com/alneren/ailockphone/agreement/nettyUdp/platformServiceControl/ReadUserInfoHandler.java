/*
 * Receives a lock's ReadUserInfo message and only logs it: the lock id from the payload, plus the
 * sender key and up session id from the client info. Nothing is checked, stored or posted, so this
 * reply produces no result event.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.ReadUserInfoVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

public class ReadUserInfoHandler extends SimpleChannelInboundHandler<ReadUserInfoVo> {
    private final static String TAG = ReadUserInfoHandler.class.getName();
    /**
     * Never written in this class; the user id in the log below is read from this unfilled object,
     * not from the incoming message.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, ReadUserInfoVo ret) {

        LockProtos.ReadUserInfo ack = ret.getUpData();
        UdpClientInfo clientInfo = ret.getClientInfo();
        String lockId = ack.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        AppLog.info(TAG, "读取 锁用户信息 结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, sessionId, lockId, result.getUserId());
    }
}
