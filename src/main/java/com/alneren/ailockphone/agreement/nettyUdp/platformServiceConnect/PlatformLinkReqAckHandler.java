/*
 * Runs the first step of the app-to-platform connection handshake. platformLinkReq drops any
 * registered platform connection, sends a PlatformLinkReq (command type 48) carrying a fresh
 * random, and saves the lock id, pin, random, session id and protocol version in the static
 * result. When the platform's ack arrives, channelRead0 checks it against that saved state and
 * computes an outcome code plus a reply mac. Both are then passed to
 * ServiceConnectStep2AckHandler.serviceConnectStep2, so platformLinkReq must run before its ack
 * can pass. Send failures and a non-zero ack result are posted as events through
 * rxManagerPostEvent.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect;

import com.velralio.ailock.protocol.LockProtos;
import com.google.protobuf.ByteString;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo.ConnectVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo.PlatformLinkReqAckVo;

import logging.AppLog;

import util.PinEncoder;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;
import java.security.NoSuchAlgorithmException;

/**
 * @explain 业务流程说明 接收平台发送过来的 APP与平台连接 的第一步
 */
public class PlatformLinkReqAckHandler extends SimpleChannelInboundHandler<PlatformLinkReqAckVo> {
    private static final String TAG = PlatformLinkReqAckHandler.class.getName();

    /**
     * 结果返回 vo
     */
    private static final ConnectVo result = new ConnectVo();

    /**
     * upSessionId must be the session id the platform echoes in its ack, and pin and
     * protocolVersion are what the ack is later checked against.
     */
    public static void platformLinkReq(byte[] pin, String lockId, LockProtos.AuthenType authenType, int protocolVersion, int upSessionId, InetSocketAddress address) {
        // A registered platform key is removed from CONTEXT_MAP and marked offline before the new
        // handshake starts; isPlatformOnline only becomes true again on a successful step-2 ack.
        if (PinEncoder.isNotEmpty(UdpClient.platformClientKey)) {
            UdpClient.CONTEXT_MAP.remove(UdpClient.platformClientKey);
            UdpClient.platformClientKey = "";
            UdpClient.isPlatformOnline = false;
        }
        // random1 is kept in result because the platform's auth data is checked against a mac
        // computed over it.
        int random1 = Operation.Connect.getRandomInt();
        LockProtos.PlatformLinkReq platformLinkReq = LockProtos.PlatformLinkReq.newBuilder()
                .setLockId(lockId)
                .setProtocolVersion(protocolVersion)
                .setAuthenProto(authenType)
                .setRandom(random1)
                .build();
        // Each call overwrites these shared fields, so only an ack for the most recent request can
        // pass the checks in channelRead0.
        result.setLockId(lockId);
        result.setPin(pin);
        result.setRandom1(random1);
        result.setSendCmdType(48);
        result.setSendSessionId(upSessionId);
        result.setSendProVersion(protocolVersion);

        // A write exception is posted as STATE_CODE_SEND_FAIL with the exception message; there is
        // no retry.
        try {
            AppLog.info(TAG, "APP与服务器连接 step1");
            UdpWriteAndFlushPa udpWriteAndFlushPa = new UdpWriteAndFlushPa(upSessionId, 48, platformLinkReq.toByteArray());
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(), address, udpWriteAndFlushPa);
        } catch (Exception e) {
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, PlatformLinkReqAckVo vo) throws Exception {
        //服务端 ACK回复数据包
        LockProtos.PlatformLinkReqAck platformLinkReqAck = vo.getUpData();
        //第三方 UDP 连接存储信息
        UdpClientInfo udpClientInfo = vo.getClientInfo();

        String lockId = platformLinkReqAck.getLockId();
        String voSenderKey = udpClientInfo.getVoSenderKey();

        InetSocketAddress sender = udpClientInfo.getSender();
        int upSessionId = udpClientInfo.getUpSessionId();

        AppLog.info(TAG, "来自服务器端的 APP与服务器连接 step1 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}",
                voSenderKey, upSessionId, lockId, result.getUserId());

        //校验序号
        if (upSessionId != result.getSendSessionId()) {
            // 序列号校验失败 忽略
            AppLog.info(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            // A session mismatch returns without posting an event or sending step 2, so an ack for
            // an older request is dropped silently.
            return;
        }

        // A non-zero command result posts STATE_CODE_RECEIVE_ACK_FAIL with the text from
        // getAckMsg, and step 2 is not sent.
        if (platformLinkReqAck.getCommandResultValue() != 0) {
            //服务器校验失败
            String message = Operation.Response.Ack.getAckMsg(platformLinkReqAck.getCommandResult());
            AppLog.info(TAG, "服务校验失败:" + message);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage(message);
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }

        // The code starts at success and each later check can overwrite it, so the last failing
        // check wins: a version mismatch followed by a lock id mismatch leaves ACK_IDERR, and a
        // mac mismatch replaces either with ACK_MAC1ERR.
        LockProtos.AckErrCode ackErrCode = LockProtos.AckErrCode.ACK_SUCCESS;
        // The reply mac stays empty unless the platform's auth data matches, and in that case an
        // empty auth data field is sent in step 2.
        byte[] mac = new byte[]{};

        // 随机加密数
        byte[] random2 = Operation.intToByteArray(platformLinkReqAck.getRandom());
        // The reply mac is built over the raw lock id bytes, while the check below uses
        // PinEncoder.encodeLockId on the same id.
        byte[] lockIdBytes = lockId.getBytes();
        //校验服务器版本号
        if (platformLinkReqAck.getProtocolVersion() != result.getSendProVersion()) {
            ackErrCode = LockProtos.AckErrCode.ACK_FAIL;
            AppLog.info(TAG, "版本号校验失败");
        }
        if (!result.getLockId().equals(platformLinkReqAck.getLockId())) {
            ackErrCode = LockProtos.AckErrCode.ACK_IDERR;
            AppLog.info(TAG, "LockId校验失败");
        }

        byte[] pin = result.getPin();

        //校验 手机与服务器连接的 mac 和 随机数
        try {
            // The expected mac is recomputed from the encoded lock id, the saved pin and random1,
            // and both macs are compared as hex strings.
            byte[] bytes = PinEncoder.encodeLockId(lockId);
            byte[] mac1 = Operation.Connect.getMacForService(bytes, pin, Operation.intToByteArray(result.getRandom1()));
            byte[] hashbytes = platformLinkReqAck.getAuthData().toByteArray();
            //生成 mac 得验证
            if (!PinEncoder.toHex(mac1).equals(PinEncoder.toHex(hashbytes))) {
                AppLog.info(TAG, "mac校验失败 忽略");
                //校验失败 忽略
                ackErrCode = LockProtos.AckErrCode.ACK_MAC1ERR;
            } else {
                // The reply mac uses the platform's random2 and is computed even when the version
                // or lock id check has already set a failure code.
                mac = Operation.Connect.getMacForService(lockIdBytes, pin, random2);
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm counts as a mac failure, and step 2 is still sent with
            // that code.
            AppLog.error(TAG, "mac校验异常 忽略", e.getMessage());
            ackErrCode = LockProtos.AckErrCode.ACK_MAC1ERR;
        }
        // Step 2 is sent whatever the outcome code is, on the same context and to the address the
        // ack came from.
        ServiceConnectStep2AckHandler.serviceConnectStep2(pin, lockId, ackErrCode, ByteString.copyFrom(mac), upSessionId, channelHandlerContext, sender);
    }
}
