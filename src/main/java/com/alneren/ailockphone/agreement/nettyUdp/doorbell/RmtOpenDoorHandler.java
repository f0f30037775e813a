/*
 * Netty inbound handler for remote-open acknowledgements from a lock. channelRead0 takes the
 * Rmt_OpenDoorAck and sender info from the RmtOpenDoorVo. It drops the ack if its session id or
 * lock id differs from the ones on the shared static result. Otherwise it sets a success or
 * failure code and message on that result and posts it through UdpClient.
 */
package com.alneren.ailockphone.agreement.nettyUdp.doorbell;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.doorbell.vo.RmtOpenDoorVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * Description：处理锁体返回的远程开锁应答，并发布结果事件。
 */
public class RmtOpenDoorHandler extends SimpleChannelInboundHandler<RmtOpenDoorVo> {

    private static final String TAG = RmtOpenDoorHandler.class.getName();

    public static void openDoor(String senderkey, String lockId, boolean useAes, int sendSessionId, InetSocketAddress receipSocketAddress) {
    }

    /**
     * A single instance is shared by every handler: it holds the expected session id and lock id,
     * and the same object is changed and posted for each accepted ack.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, RmtOpenDoorVo msg) {
        LockProtos.Rmt_OpenDoorAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String lockId = data.getLockId();
        result.getUserId();
        String VoSenderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();

        AppLog.log(TAG, "开锁（加密传输） 结果 SenderKey：{} SessionId：{} 锁体Id：{}", VoSenderKey, upSessionId, lockId);
        //验证序号
        if (upSessionId != result.getSendSessionId()) {
            // Example: an expected session id of 7 and an incoming 8 return here, so no event is
            // posted at all.
            AppLog.log(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            return;
        }
        // The stored lock id must be non-null, because equals is called on it.
        if (!result.getLockId().equals(lockId)) {
            AppLog.log(TAG, "LockId校验失败 忽略");
            return;
        }
        // Any nonzero command result posts a failure event with the ack's text, and only 0 falls
        // through to the success event.
        if (data.getCommandResultValue() != 0) {
            String ackMsg = Operation.Response.Ack.getAckMsg(data.getCommandResult());
            AppLog.log(TAG, "门锁校验失败:" + ackMsg);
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
