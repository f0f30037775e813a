/*
 * Sends the alert push setting to a lock and matches the lock's acknowledgement against that
 * request. alertPushSet builds an AlertPushSet protobuf, records the lock id, user id, command
 * type 47 and session id in the static result, then writes the frame through UdpClientCodec on
 * UdpClient's channel. channelRead0 receives the decoded AlertPushSetVo and drops it unless its
 * session id and lock id match what result holds. It then hands result to
 * UdpClient.rxManagerPostEvent with a success or failure state, so a send has to come before the
 * ack it should match.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.AlertPushSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * 描述：0x2F(47)异常信息推送功能 设置
 */
public class AlertPushSetHandler extends SimpleChannelInboundHandler<AlertPushSetVo> {

    private static final String TAG = AlertPushSetHandler.class.getName();

    /**
     * One instance is shared by the sender and by every ack this handler sees; each send
     * overwrites its fields, so only the latest request can be matched.
     */
    private static final UDPBaseRes result= new UDPBaseRes();

    public static void alertPushSet(String lockId, String userId, boolean alartfunc, int sessionId, InetSocketAddress address){

        LockProtos.AlertPushSet alertPushSet=LockProtos.AlertPushSet.newBuilder()
                .setLockId(lockId)
                .setUserId(userId)
                .setAlartfunc(alartfunc)
                .build();


        // Recorded before writing, so an ack that arrives quickly already finds the session id and
        // lock id it will be compared with.
        result.setLockId(lockId);
        result.setUserId(userId);
        result.setSendCmdType(47);
        result.setSendSessionId(sessionId);
        try {
            AppLog.info(TAG, "异常信息推送功能 设置");
            UdpWriteAndFlushPa udpWriteAndFlushPa = new UdpWriteAndFlushPa(sessionId, 47, alertPushSet.toByteArray());
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(),address, udpWriteAndFlushPa);
        }catch (Exception e){
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }

    }


    @Override
    protected void channelRead0(ChannelHandlerContext ctx, AlertPushSetVo msg) {
        LockProtos.AlertPushSetAck alertPushSet = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();

        String lockId = alertPushSet.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();

        AppLog.info(TAG, "异常信息推送功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, lockId, result.getUserId());

        // An ack whose session id differs from the last one sent is dropped without posting any
        // event.
        if (upSessionId != result.getSendSessionId()) {
            AppLog.info(TAG, "帧序号校验失败 忽略 ", upSessionId, result.getSendSessionId());
            return;
        }

        if (!result.getLockId().equals(lockId)) {
            AppLog.info(TAG, "LockId校验失败 忽略");
            return;
        }
        // A command result value of 0 counts as success; any other value is turned into text by
        // Operation.Response.Ack for the failure message.
        boolean lockStatus = alertPushSet.getCommandResultValue() == 0;
        if(!lockStatus){
            String ackMsg = Operation.Response.Ack.getAckMsg(alertPushSet.getCommandResult());
            AppLog.info(TAG, "门锁校验失败:"+ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage("操作失败:"+ackMsg);
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }

        result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode());
        result.setMessage("操作成功");
        UdpClient.getInstance().rxManagerPostEvent(result);

    }
}
