/*
 * Sends an empty SYN datagram with command type 0 to a given address over UdpClient's shared
 * channel, to punch a UDP path toward a lock. udpClientSyn first copies pin, lockId, userId,
 * command type and session id into one static ConnectVo, then writes the packet. Only a thrown
 * write marks that ConnectVo as send-failed and posts it through UdpClient's event manager; a
 * successful write posts nothing here.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect;

import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.AppToLockSynAckVo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.ConnectVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

public class AppToLockSynAckHandler extends SimpleChannelInboundHandler<AppToLockSynAckVo> {
    private final static String TAG = AppToLockSynAckHandler.class.getName();

    /**
     * One ConnectVo shared by every udpClientSyn call, so each call overwrites the values left by
     * the previous one.
     */
    private static final ConnectVo result = new ConnectVo();

    public static void udpClientSyn(String lockId, String userId, int sessionId, byte[] pin, InetSocketAddress serverSocketAddress) {
        // Zero-length body: the SYN is identified only by the session id and command type 0 given
        // to UdpWriteAndFlushPa.
        byte[] syn = new byte[]{};
        result.setPin(pin);
        result.setLockId(lockId);
        result.setUserId(userId);
        result.setSendCmdType(0);
        result.setSendSessionId(sessionId);
        try {
            AppLog.info(TAG, "向指定的IP地址打洞");
            //构造SYN包
            UdpWriteAndFlushPa upData = new UdpWriteAndFlushPa(sessionId, 0, syn);
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(), serverSocketAddress, upData);
        } catch (Exception e) {
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, AppToLockSynAckVo msg) {
    }
}
