/*
 * Receives the lock's delete-user acknowledgement as a DelUserVo and checks it against the static
 * result, comparing the frame's session id first and its lock id second before any event is
 * posted. When both match, a command result value of 0 posts result with
 * STATE_CODE_RECEIVE_SUCCESS, and any other value posts STATE_CODE_RECEIVE_ACK_FAIL with text from
 * Operation.Response.Ack.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.DelUserVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

public class DelUserHandler extends SimpleChannelInboundHandler<DelUserVo> {


    private static final String TAG = DelUserHandler.class.getName();

    /**
     * Shared static result: its userId is logged with each ack, and this same object is posted as
     * the event for every outcome.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    public static void sendMessage(String lockId, String userId, boolean autolockfunc, int sessionId, InetSocketAddress address) {
    }

    /**
     * A pipeline error is printed; the channel, shared by every lock, stays open.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
    }


    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DelUserVo msg) {
        LockProtos.DelUserAck delUserAck = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();

        String lockId = delUserAck.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();

        AppLog.info(TAG, "删除用户 结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, lockId, result.getUserId());

        // Session id is checked before lock id, so a frame with a stale session never reaches the
        // lock id comparison.
        if (upSessionId != result.getSendSessionId()) {
            AppLog.info(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            return;
        }

        if (!result.getLockId().equals(lockId)) {
            AppLog.info(TAG, "LockId校验失败 忽略");
            return;
        }

        // Only a value of exactly 0 counts as success; any nonzero result takes the failure branch
        // and returns early.
        boolean lockStatus = delUserAck.getCommandResultValue() == 0;
        if (!lockStatus) {
            String ackMsg = Operation.Response.Ack.getAckMsg(delUserAck.getCommandResult());
            AppLog.info(TAG, "门锁校验失败:" + ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage("操作失败:" + ackMsg);
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }

        result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode());
        result.setMessage("操作成功");
        UdpClient.getInstance().rxManagerPostEvent(result);

    }
}
