/*
 * Carries step 2 of the app-to-lock link. bleLinkFinish builds a Ble_LinkFinish protobuf from lock
 * id, user id, result code, auth data and lock UTC time, records the request in a static
 * ConnectVo, and sends it as command type 3 on the caller's context and address. channelRead0
 * takes the matching Ble_LinkFinish_Ack, drops it unless its session id and lock id match that
 * record, then posts the ConnectVo as failed or successful. On success it also stores the sender's
 * UdpClientInfo in UdpClient.CONTEXT_MAP under the lock id joined with the sender key.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect;

import com.velralio.ailock.protocol.LockProtos;
import com.google.protobuf.ByteString;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.BleLinkFinishAckVo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.ConnectVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * APP与门锁连接 step2 连接完成
 */

public class BleLinkFinishAckHandler extends SimpleChannelInboundHandler<BleLinkFinishAckVo> {
    private final static String TAG = BleLinkFinishAckHandler.class.getName();

    /**
     * Shared by both methods: bleLinkFinish writes the session id and lock id here and
     * channelRead0 checks incoming acks against them, so a newer send makes older acks
     * unmatchable.
     */
    private static final ConnectVo result = new ConnectVo();

    public static void bleLinkFinish(byte[] pin, String lockId, String userId, int lockUtcTime, LockProtos.AckErrCode ackErrCode, ByteString AuthData, int sessionId, ChannelHandlerContext ctx, InetSocketAddress socketAddress) {
        LockProtos.Ble_LinkFinish ble_linkFinish = LockProtos.Ble_LinkFinish.newBuilder()
                .setLockId(lockId)
                .setUserId(userId)
                .setCommandResult(ackErrCode)
                .setAuthData(AuthData)
                .setUtcTime(lockUtcTime)
                .build();
        result.setLockId(lockId);
        result.setUserId(userId);
        result.setPin(pin);
        // Command type 3 matches the type passed to UdpWriteAndFlushPa below, so a posted result
        // names the command that was sent.
        result.setSendCmdType(3);
        result.setSendSessionId(sessionId);
        try {
            AppLog.info(TAG, "APP与门锁连接 step2");
            UdpWriteAndFlushPa upData = new UdpWriteAndFlushPa(sessionId, 3, ble_linkFinish.toByteArray());
            // Writes through the handler context the caller supplies, not through UdpClient's
            // channel as the SYN senders do.
            UdpClientCodec.writeAndFlush(ctx, socketAddress, upData);
        } catch (Exception e) {
            // A thrown send is posted as STATE_CODE_SEND_FAIL with the exception message; no ack
            // is then expected.
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, BleLinkFinishAckVo msg) {
        LockProtos.Ble_LinkFinish_Ack ble_linkFinish_ack = msg.getUpData();
        UdpClientInfo udpClientInfo = msg.getClientInfo();

        String lockId = ble_linkFinish_ack.getLockId();
        String voSenderKey = udpClientInfo.getVoSenderKey();
        udpClientInfo.getSender();
        int upSessionId = udpClientInfo.getUpSessionId();

        AppLog.info(TAG, "来自门锁的回馈 APP与门锁连接 step2 SenderKey：{} SessionId：{} 锁体Id：{}", voSenderKey, upSessionId, lockId);

        // An ack from another exchange is dropped without posting anything; for example, sent
        // session 7 and received 6 is ignored.
        if (upSessionId != result.getSendSessionId()) {
            AppLog.info(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            return;
        }
        // The recorded lock id must equal the ack's; a mismatch is ignored silently, like a
        // session mismatch.
        if (!result.getLockId().equals(lockId)) {
            AppLog.info(TAG, "LockId校验失败 忽略");
            return;
        }

        // Any non-zero numeric result means the lock rejected the link; Operation.Response.Ack
        // turns the enum into the text posted as STATE_CODE_RECEIVE_ACK_FAIL.
        int commandResult = ble_linkFinish_ack.getCommandResultValue();
        if (commandResult != 0) {
            String ackMsg = Operation.Response.Ack.getAckMsg(ble_linkFinish_ack.getCommandResult());
            AppLog.info(TAG, "门锁校验失败:", ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage(ackMsg);
            UdpClient.getInstance().rxManagerPostEvent(result);
        } else {
            //连接通道成功
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SUCCESS.getCode());
            result.setMessage("门锁连接成功");
            UdpClient.getInstance().rxManagerPostEvent(result);
            //保存连接信息到Map，当前属于APP的UDP通道即将可用
            String clientKey = lockId + voSenderKey;
            udpClientInfo.setClientKey(clientKey);
            UdpClient.CONTEXT_MAP.put(clientKey, udpClientInfo);
            AppLog.info(TAG, "门锁连接成功  锁体Id：{}", lockId);
        }
    }
}
