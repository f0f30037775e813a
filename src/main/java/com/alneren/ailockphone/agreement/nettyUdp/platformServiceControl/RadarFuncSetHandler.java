/*
 * Sends the front-panel radar detection on/off setting to a lock over the UDP client channel, and
 * turns the lock's acknowledgement into a final result event. radarFuncSet fills the static result
 * with the lock id, user id, command type 0x41 and session id before it sends. channelRead0 later
 * checks the ack against those same values, so a send must come before its matching ack. A send
 * failure and a checked ack both end with the result posted through UdpClient's
 * rxManagerPostEvent.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.UdpService;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.RadarFuncSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * 前面板雷达检测设置结果以此处为最终结果
 */
public class RadarFuncSetHandler extends SimpleChannelInboundHandler<RadarFuncSetVo> {
    private final static String TAG = RadarFuncSetHandler.class.getName();
    /**
     * One result object shared by the static send method and every handler instance; it carries
     * the request's lock id and session id from send to ack, so a second send before the ack
     * arrives replaces the values the ack is checked against.
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    /**
     * 前面板雷达检测：设置
     */
    public static void radarFuncSet(final String lockId, final String userId, final boolean radarFunc, final int sessionId,
                                   InetSocketAddress sender) {

        LockProtos.RadarFuncSet.Builder request = LockProtos.RadarFuncSet.newBuilder();
        request
                .setLockId(lockId)
                .setUserId(userId)
                .setRadarFunc(radarFunc);

        final LockProtos.RadarFuncSet openLockRequest = request.build();

        // Recorded before sending so channelRead0 can match the ack; 0x41 is the same command type
        // written into the outgoing frame below.
        result.setLockId(lockId);
        result.setUserId(userId);
        result.setSendCmdType(0x41);
        result.setSendSessionId(sessionId);
        try {
            AppLog.info(TAG, "前面板雷达检测 功能设置");
            UdpWriteAndFlushPa writeAndFlushPa = new UdpWriteAndFlushPa(sessionId, 0x41, openLockRequest.toByteArray());
            UdpService udpClient = UdpClient.getInstance();
            // The channel comes from UdpClient.getInstance(), so the destination address is given
            // on each write as sender.
            UdpClientCodec.writeAndFlush(udpClient.getChannel(), sender, writeAndFlushPa);
        } catch (Exception e) {
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            // Any exception while building or writing the frame is reported through the same event
            // path as an ack result, marked with the send-fail code.
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, RadarFuncSetVo ret) {

        LockProtos.RadarFuncSetAck ack = ret.getUpData();
        UdpClientInfo clientInfo = ret.getClientInfo();
        String lockId = ack.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        AppLog.info(TAG, "前面板雷达检测功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, sessionId, lockId, result.getUserId());

        // Acks are matched to the last request by session id first, then by lock id; a mismatch
        // returns without posting anything, e.g. after a send with session 7, an ack carrying 6 is
        // dropped.
        if (sessionId != result.getSendSessionId()) {
            AppLog.info(TAG, "帧序号校验失败 忽略", sessionId, result.getSendSessionId());
            return;
        }
        if (!result.getLockId().equals(lockId)) {
            AppLog.info(TAG, "LockId校验失败 忽略");
            return;
        }
        // The raw command result and the whole ack are stored on both branches, so listeners can
        // read them whether or not the lock accepted the setting.
        result.setAckCommandResult(ack.getCommandResultValue());
        result.setAckData(ack);
        // Any non-zero command result counts as a lock-side failure; its text comes from
        // Operation.Response.Ack.getAckMsg and is prefixed with the failure message.
        if (ack.getCommandResultValue() != 0) {
            String commandResultStr = Operation.Response.Ack.getAckMsg(ack.getCommandResult());
            AppLog.info(TAG, "门锁校验失败:" + commandResultStr);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage("操作失败:" + commandResultStr);

        } else {
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode());
            result.setMessage("操作成功");
        }
        // Posting comes before the deleteRxManager call, so the event is handed over while the
        // manager is still in place.
        UdpClient.getInstance().rxManagerPostEvent(result);
        UdpClient.getInstance().deleteRxManager();
    }

}
