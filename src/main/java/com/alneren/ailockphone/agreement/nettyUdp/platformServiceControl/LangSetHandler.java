/*
 * Sends a language setting command to a lock over UDP and checks the lock's acknowledgement
 * against the last command sent. The static langSet records lock id, user id, command type and
 * session id in a single shared result object before writing the frame. channelRead0 reads that
 * object back to reject replies from other sessions or locks, then posts the outcome through the
 * UdpClient singleton. Because the record is shared and overwritten on every send, only a reply to
 * the most recent langSet call can pass the checks.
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
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.LangSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * ClassName: LangSetHandler
 * 功能描述: <p>语言设置 </>
 **/
public class LangSetHandler extends SimpleChannelInboundHandler<LangSetVo> {
    private static final String TAG = LangSetHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();


    /**
     * 发送语言设置指令
     *
     * @param LockId                    锁体Id
     * @param UserId                    用户Id
     * @param Syslang                 语言信息
     * @param sessionId 通讯序号
     */
    public static void langSet(String LockId,
                               String UserId,
                               boolean Syslang,
                               int sessionId,
                               InetSocketAddress address) {
        // The language value is a single boolean flag placed in the protobuf body beside lock id
        // and user id.
        GeneratedMessageLite request = LockProtos.LangSet
                .newBuilder()
                .setLockId(LockId)
                .setUserId(UserId)
                .setSyslang(Syslang)
                .build();
        // Stored before sending so that a reply arriving later can be matched; a second call
        // replaces these values.
        result.setLockId(LockId);
        result.setUserId(UserId);
        result.setSendCmdType(43);
        result.setSendSessionId(sessionId);
        try {
            AppLog.debug(TAG, "语言设置");
            // Command type 43 in the frame must agree with the value recorded in the result above.
            UdpWriteAndFlushPa udpWriteAndFlushPa = new UdpWriteAndFlushPa(sessionId, 43, request.toByteArray());
            // The frame is written through the UdpClient singleton's channel to the given lock
            // address.
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(), address, udpWriteAndFlushPa);
        } catch (Exception e) {
            // On failure, the send-fail state and the exception message are posted so listeners
            // are not left waiting for a reply.
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }
    /**
     * 处理设置结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LangSetVo msg) {
        AppLog.debug(TAG, "语言 设置 结果");
        LockProtos.LangSetAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        // The lock id is taken from the ack body, while the session id comes from frame
        // information attached by the decoder.
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();
        AppLog.debug(TAG, "语言 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());
        // session 校验
        if (upSessionId != result.getSendSessionId()) {
            // A reply with a session id other than the one last sent is ignored silently, with no
            // event posted.
            AppLog.debug(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            return;
        }
        // LockId 校验
        if (!result.getLockId().equals(LockId)) {
            // Even with a matching session id, an ack from another lock is dropped.
            AppLog.debug(TAG, "LockId校验失败 忽略");
            return;
        }

        // Zero means success; every other value is reported as a rejection using the lock's own
        // reason text.
        if(data.getCommandResultValue() != 0){
            String ackMsg = Operation.Response.Ack.getAckMsg(data.getCommandResult());
            AppLog.debug(TAG,"门锁校验失败:" + ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage("操作失败:" + ackMsg);
            // The failure event carries the receive-ack-fail code and a message built from the
            // reason text.
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }
        // Reached only after both checks pass and the command result is zero.
        result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode());
        result.setMessage("操作成功");
        UdpClient.getInstance().rxManagerPostEvent(result);
    }

}
