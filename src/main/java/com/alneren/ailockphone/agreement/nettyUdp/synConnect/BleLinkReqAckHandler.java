/*
 * Runs the first step of the app-to-lock UDP connection. bleLinkReq records the request parameters
 * in one shared static ConnectVo and sends a Ble_LinkReq frame. channelRead0 then checks the
 * lock's acknowledgement against that stored state, so bleLinkReq must run first, and a later call
 * overwrites what a pending acknowledgement is checked against. A rejected command ends in a
 * failure event. Otherwise the handler works out a verdict and a mac1 and passes both to
 * BleLinkFinishAckHandler.bleLinkFinish.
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
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.BleLinkReqAckVo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.ConnectVo;

import app.util.DateTimeUtils;
import util.PinEncoder;

import logging.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;
import java.security.NoSuchAlgorithmException;

/**
 * APP与Lock连接 step1
 */
public class BleLinkReqAckHandler extends SimpleChannelInboundHandler<BleLinkReqAckVo> {
    private static final String TAG = BleLinkReqAckHandler.class.getName();
    /**
     * Shared by the static sender and every handler instance; it holds lock id, user id, pin,
     * random1, session id and protocol version until the acknowledgement arrives.
     */
    private static final ConnectVo result = new ConnectVo();

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, BleLinkReqAckVo msg) throws Exception {
        LockProtos.Ble_LinkReq_Ack upData = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String lockId = upData.getLockId();

        String senderKey = clientInfo.getVoSenderKey();
        InetSocketAddress sender = clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        LogUtil.info(TAG, "来自门锁的回馈 APP与门锁连接 step1 SenderKey：{} SessionId：{} 锁体Id：{}", senderKey, sessionId, lockId);
        // An acknowledgement whose session id differs from the one last sent is dropped silently:
        // no event is posted and no finish step is sent.
        if (sessionId != result.getSendSessionId()) {
            LogUtil.info(TAG, "帧序号校验失败 忽略", sessionId, result.getSendSessionId());
            return;
        }
        // A non-zero command result stops here with a STATE_CODE_RECEIVE_ACK_FAIL event carrying
        // the ack text, and no finish frame is sent.
        if (upData.getCommandResultValue() != 0) {
            String ackMsg = Operation.Response.Ack.getAckMsg(upData.getCommandResult());
            LogUtil.info(TAG, "门锁校验失败:" + ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage(ackMsg);
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }
        // None of the checks below return early, so the finish step is always sent. The last
        // failing check wins: a version mismatch plus a MAC mismatch ends as ACK_MAC1ERR.
        LockProtos.AckErrCode errCode = LockProtos.AckErrCode.ACK_SUCCESS;
        // Stays empty unless the lock's MAC matches, so any failure sends an empty ByteString as
        // mac1.
        byte[] mac1 = {};

        // The lock's own random value, used only to build the reply MAC mac1.
        byte[] randomBytes =  Operation.intToByteArray(upData.getRandom());
        byte[] myLockIdBytes = lockId.getBytes();
        if (upData.getProtocolVersion() != result.getSendProVersion()) {
            errCode = LockProtos.AckErrCode.ACK_FAIL;
            LogUtil.info(TAG, "版本号校验失败");
        }
        if (!result.getLockId().equals(upData.getLockId())) {
            errCode = LockProtos.AckErrCode.ACK_IDERR;
            LogUtil.info(TAG, "LockId校验失败");
        }
        byte[] pin = result.getPin();
        byte[] userIdBytes = result.getUserId().getBytes();
        try {
            // Recomputes the MAC the lock should have sent from the stored user id, stored lock
            // id, pin and the app's random1.
            byte[] mac = Operation.Connect.getMac(userIdBytes, result.getLockId().getBytes(), pin, Operation.intToByteArray(result.getRandom1()));
            byte[] authData = upData.getAuthData().toByteArray();
            // Both byte arrays are compared through their PinEncoder encodings rather than byte by
            // byte.
            if (!PinEncoder.encode(mac).equals(PinEncoder.encode(authData))) {
                LogUtil.info(TAG, "mac校验失败 忽略");
                errCode = LockProtos.AckErrCode.ACK_MAC1ERR;
            } else {
                // The reply MAC uses the lock id from the acknowledgement and the lock's random
                // value in place of random1.
                mac1 = Operation.Connect.getMac(userIdBytes, myLockIdBytes, pin, randomBytes);
            }
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "mac校验异常 忽略", e.getMessage());
            errCode = LockProtos.AckErrCode.ACK_MAC1ERR;
        }
        // Replies to the acknowledgement's sender with the same session id and the current time in
        // seconds.
        BleLinkFinishAckHandler.bleLinkFinish(pin, lockId, result.getUserId(), DateTimeUtils.nowSeconds(), errCode, ByteString.copyFrom(mac1), sessionId, ctx, sender);
    }


    public static void bleLinkReq(String lockId, String userId, LockProtos.AuthenType authenType, int sendSessionId, byte[] pin, InetSocketAddress receiver) {
        // Any cached context under lockId + host + ":" + port is removed, so the new connection
        // attempt starts without it.
        String clientContextKey = lockId + receiver.getHostName() + ":" + receiver.getPort();
        UdpClient.CONTEXT_MAP.remove(clientContextKey);
        // The app's challenge, stored as random1 so the lock's authData can be checked against it.
        int random = Operation.Connect.getRandomInt();
        int sendProVersion = Operation.Connect.ProtocolVersion.PROTOCOL_VERSION_DEFAULT.getValue();
        LockProtos.Ble_LinkReq reqAuth = LockProtos.Ble_LinkReq.newBuilder().setLockId(lockId)
                .setUserId(userId).setProtocolVersion(sendProVersion).setRandom(random)
                .setAuthenProto(authenType).build();
        result.setLockId(lockId);
        result.setUserId(userId);
        result.setPin(pin);
        result.setRandom1(random);
        // Command type 1 matches the type passed to UdpWriteAndFlushPa below.
        result.setSendCmdType(1);
        result.setSendSessionId(sendSessionId);
        result.setSendProVersion(sendProVersion);
        try {
            LogUtil.info(TAG, "APP与Lock连接 step1");
            UdpWriteAndFlushPa pa = new UdpWriteAndFlushPa(sendSessionId, 1, reqAuth.toByteArray());
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(), receiver, pa);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }
}
