/*
 * Receives a lock's ReadUserList message and only logs it: the lock id from the payload, plus the
 * sender key and up session id from the client info. No session or lock id check is made and no
 * result event is posted.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.ReadUserListVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

public class ReadUserListHandler extends SimpleChannelInboundHandler<ReadUserListVo> {
    private final static String TAG = ReadUserListHandler.class.getName();
    /**
     * Never written in this class; the user id in the log below is read from this unfilled object,
     * not from the incoming message.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, ReadUserListVo ret) {

        LockProtos.ReadUserList ack = ret.getUpData();
        UdpClientInfo clientInfo = ret.getClientInfo();
        String lockId = ack.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        AppLog.info(TAG, "读取 用户列表 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, sessionId, lockId, result.getUserId());
    }
}
