/*
 * Receives the lock's RmtOPenSetAck and logs its lock id with the sender key and up session id,
 * without checking it or posting a result. exceptionCaught is overridden and does not forward the
 * error, so pipeline exceptions stop at this handler after their stack trace is printed.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.RmtOPenSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

public class RmtOpenSetHandler extends SimpleChannelInboundHandler<RmtOPenSetVo> {
    private final static String TAG = RmtOpenSetHandler.class.getName();

    /**
     * Only read for its user id in the log; nothing in this handler sets it, so the logged value
     * is not tied to any request.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    /**
     * A pipeline exception is printed; the channel, shared by every lock, stays open.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, RmtOPenSetVo ret) {

        LockProtos.RmtOPenSetAck ack = ret.getUpData();
        UdpClientInfo clientInfo = ret.getClientInfo();
        String lockId = ack.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        // The ack's command result is not read, so a refusal from the lock shows up only as an
        // ordinary log entry.
        AppLog.info(TAG, "远程开锁功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, sessionId, lockId, result.getUserId());

    }

}
