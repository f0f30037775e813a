/*
 * Receives the lock's SetUserTimLmtAck and only logs it: the lock id from the payload, plus the
 * sender key and up session id from the client info. The ack's command result is never read, and
 * no result event is posted, so callers get no outcome from this reply.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.UserTimLmtSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

public class SetUserTimLmtHandler extends SimpleChannelInboundHandler<UserTimLmtSetVo> {
    private final static String TAG = SetUserTimLmtHandler.class.getName();
    /**
     * Only read for its user id in the log; nothing in this handler writes to it.
     */
    private static final UDPBaseRes result = new UDPBaseRes();


    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, UserTimLmtSetVo ret) {

        LockProtos.SetUserTimLmtAck ack = ret.getUpData();
        UdpClientInfo clientInfo = ret.getClientInfo();
        String lockId = ack.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        AppLog.info(TAG, "时效参数：管理员永久有效 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, sessionId, lockId, result.getUserId());

    }
}
