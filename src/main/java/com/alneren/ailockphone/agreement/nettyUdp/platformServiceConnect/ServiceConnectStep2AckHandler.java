/*
 * Runs the second step of the app-to-platform handshake. serviceConnectStep2 is called from
 * PlatformLinkReqAckHandler and sends ServiceConnect_Step2 (command type 49) with the step-1
 * outcome and mac. It also saves the session, lock id, destination address and whether step 1
 * passed in static state. channelRead0 accepts the platform's ack only if it matches that state.
 * On success it sets lockId+senderKey as platformClientKey in CONTEXT_MAP and marks the platform
 * online, which PlfHeartBeatHandler relies on and the next platformLinkReq clears.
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
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo.ServiceConnectStep2AckVo;

import logging.AppLog;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

/**
 * @explain 业务流程说明 接收平台发送过来的 APP与平台连接 的第二步
 */
public class ServiceConnectStep2AckHandler extends SimpleChannelInboundHandler<ServiceConnectStep2AckVo> {
    private static final String TAG = ServiceConnectStep2AckHandler.class.getName();

    /**
     * 结果返回 vo
     */
    private static final ConnectVo result = new ConnectVo();

    /**
     * 第二步发送的目标地址
     */
    private static volatile InetSocketAddress step2Address;

    /**
     * 第一步 mac 校验是否通过
     */
    private static volatile boolean step1MacVerified = false;

    /**
     * step1MacVerified is true only for ACK_SUCCESS, so ACK_FAIL, ACK_IDERR or ACK_MAC1ERR stop
     * the later success path even if the platform acks with zero. The packet is still sent so the
     * platform learns the outcome.
     */
    public static void serviceConnectStep2(byte[] pin, String lockId, LockProtos.AckErrCode ackErrCode, ByteString mac, int sessionId, ChannelHandlerContext channelHandlerContext, InetSocketAddress address) {
        LockProtos.ServiceConnect_Step2 serviceConnect_step2 = LockProtos.ServiceConnect_Step2.newBuilder().setLockId(lockId).setCommandResult(ackErrCode).setAuthData(mac).build();
        step1MacVerified = ackErrCode == LockProtos.AckErrCode.ACK_SUCCESS;
        // The saved address is used to reject acks that arrive from any other sender.
        step2Address = address;
        result.setLockId(lockId);
        result.setPin(pin);
        result.setSendCmdType(49);
        // This result is a separate ConnectVo from step 1's; its lock id and session id are what
        // channelRead0 compares against.
        result.setSendSessionId(sessionId);

        // A write exception is posted as STATE_CODE_SEND_FAIL. The step-1 flag and address have
        // already been saved at that point.
        try {
            AppLog.info(TAG, "APP与服务器连接 step2");
            UdpWriteAndFlushPa udpWriteAndFlushPa = new UdpWriteAndFlushPa(sessionId, 49, serviceConnect_step2.toByteArray());
            UdpClientCodec.writeAndFlush(channelHandlerContext, address, udpWriteAndFlushPa);
        } catch (Exception e) {
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, ServiceConnectStep2AckVo vo) {
        //服务端 ACK回复数据包
        LockProtos.ServiceConnect_Step2Ack serviceConnect_step2Ack = vo.getUpData();
        //第三方 UDP 连接存储信息
        UdpClientInfo udpClientInfo = vo.getClientInfo();

        String lockId = serviceConnect_step2Ack.getLockId();
        String voSenderKey = udpClientInfo.getVoSenderKey();

        InetSocketAddress sender = udpClientInfo.getSender();
        int upSessionId = udpClientInfo.getUpSessionId();

        AppLog.info(TAG, "来自服务器端的 APP与服务器连接 step2 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}",
                voSenderKey, upSessionId, lockId, result.getUserId());
        //校验序号
        if (vo.getClientInfo().getUpSessionId() != result.getSendSessionId()) {
            // 序列号校验失败 忽略
            AppLog.info(TAG, "帧序号校验失败 忽略", vo.getClientInfo().getUpSessionId(), result.getSendSessionId());
            // A session mismatch returns without an event, the same as a lock id or address
            // mismatch below.
            return;
        }

        //校验锁id
        if (!result.getLockId().equals(lockId)) {
            // 返回 LockId校验失败 忽略
            AppLog.info(TAG, "LockId校验失败 忽略");
            return;
        }

        //校验来源地址
        InetSocketAddress expectedAddress = step2Address;
        // step2Address is null before any step 2 is sent and after a success clears it, so a
        // repeated ack after success is ignored.
        if (expectedAddress == null || !expectedAddress.equals(sender)) {
            AppLog.info(TAG, "来源地址校验失败 忽略");
            return;
        }

        // A non-zero result posts STATE_CODE_RECEIVE_ACK_FAIL but leaves the saved state in place,
        // so a later matching ack is still checked.
        if (serviceConnect_step2Ack.getCommandResultValue() != 0) {
            //服务器校验失败
            String message = Operation.Response.Ack.getAckMsg(serviceConnect_step2Ack.getCommandResult());
            AppLog.info(TAG, "服务校验失败:" + message);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage(message);
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }

        //校验第一步 mac 是否通过
        if (!step1MacVerified) {
            AppLog.info(TAG, "mac未校验通过 忽略");
            return;
        }
        // Clearing both values means a handshake can complete only once; another connection needs
        // a new platformLinkReq and step 2.
        step1MacVerified = false;
        step2Address = null;

        // 校验无问题,第三方 UDP 连接状态更新
        result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SUCCESS.getCode());
        result.setMessage("服务器连接成功");
        UdpClient.getInstance().rxManagerPostEvent(result);
        String clientKey = lockId + voSenderKey;
        udpClientInfo.setClientKey(clientKey);
        // platformClientKey and isPlatformOnline are the shared flags that the heartbeat handler
        // and the next platformLinkReq read.
        UdpClient.platformClientKey = clientKey;
        UdpClient.isPlatformOnline = true;
        UdpClient.CONTEXT_MAP.put(clientKey, udpClientInfo);
        AppLog.info(TAG, "服务器连接成功");
    }
}
