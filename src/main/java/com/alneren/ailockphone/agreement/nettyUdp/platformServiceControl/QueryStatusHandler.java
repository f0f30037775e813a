/*
 * Sends a lock status query over UDP and hands the lock's reply to listeners through the UdpClient
 * singleton. The static queryStatus records lock id, user id, command type and session id in one
 * shared result object before writing the frame. channelRead0 checks replies against that record,
 * copies the raw ack into it, and posts it. Unlike the setting handlers, the full ack data is
 * attached to the event, and a successful reply also calls deleteRxManager. Only a reply to the
 * most recent query can pass the checks, since each send overwrites the record.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.google.protobuf.GeneratedMessageLite;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.QueryStatusVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * ClassName: QueryStatusHandler
 * 功能描述: <p> 读取锁信息 </>
 **/
public class QueryStatusHandler extends SimpleChannelInboundHandler<QueryStatusVo> {
    private static final String TAG = QueryStatusHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();


    /**
     * 发送读取锁信息指令
     *
     * @param sessionId 通讯序号
     */
    public static void queryStatus(String LockId, String UserId, int sessionId, InetSocketAddress address) {
        // The query body holds only lock id and user id; there is no setting value.
        GeneratedMessageLite request = LockProtos.QueryStatus
                .newBuilder()
                .setLockId(LockId)
                .setUserId(UserId)
                .build();
        // Set before the write so channelRead0 can match replies; a later query replaces these
        // values.
        result.setLockId(LockId);
        result.setUserId(UserId);
        result.setSendCmdType(17);
        result.setSendSessionId(sessionId);
        try {
            AppLog.debug(TAG, "读取锁信息");
            // Command type 17 in the frame matches the value recorded in the result above.
            UdpWriteAndFlushPa udpWriteAndFlushPa = new UdpWriteAndFlushPa(sessionId, 17, request.toByteArray());
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(), address, udpWriteAndFlushPa);
        } catch (Exception e) {
            // A failed send posts the send-fail state with the exception text instead of throwing
            // to the caller.
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }


    /**
     * 处理读取锁信息结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, QueryStatusVo msg) {
        LockProtos.QueryStatusAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();
        AppLog.debug(TAG, "读取锁信息 结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());
        // session 校验
        if (upSessionId != result.getSendSessionId()) {
            // A reply whose session id differs from the last query is dropped with no event; for
            // example, session 12 after a query sent with session 13.
            AppLog.debug(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            return;
        }
        // LockId 校验
        if (!result.getLockId().equals(LockId)) {
            // A reply from a different lock is also dropped, even when the session id matches.
            AppLog.debug(TAG, "LockId校验失败 忽略");
            return;
        }
        // Result code and ack data are stored before the success test, so both the failure event
        // and the success event carry the lock's full reply.
        result.setAckCommandResult(data.getCommandResultValue());
        result.setAckData(data);
        // Every nonzero result is treated as a failure, and its reason text is taken from the
        // ack's result enum.
        if(data.getCommandResultValue() != 0){
            String ackMsg = Operation.Response.Ack.getAckMsg(data.getCommandResult());
            AppLog.debug(TAG,"门锁校验失败:" + ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage("操作失败:" + ackMsg);
            // The failure path returns without calling deleteRxManager; only a successful reply
            // reaches that call.
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }
        result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode());
        result.setMessage("操作成功");
        UdpClient.getInstance().rxManagerPostEvent(result);
        // Runs after the success event has been posted, so listeners get the result before
        // deleteRxManager is called.
        UdpClient.getInstance().deleteRxManager();
    }



}
