/*
 * Handles heartbeat packets from the platform. The client key is the heartbeat's lock id joined to
 * the sender key. Only when that key is in UdpClient.CONTEXT_MAP and equals platformClientKey is
 * the stored entry replaced with this packet's connection info. Any other heartbeat is only
 * logged, and nothing is sent back or posted.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceConnect.vo.PlfHeartBeatVo;

import logging.AppLog;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * @explain 接收服务器的心跳包
 */
public class PlfHeartBeatHandler extends SimpleChannelInboundHandler<PlfHeartBeatVo> {
    private static final String TAG = PlfHeartBeatHandler.class.getName();

    /**
     * 结果返回 vo
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, PlfHeartBeatVo vo) {
        //服务端心跳包
        LockProtos.Plf_HeartBeat plfHeartBeat = vo.getUpData();
        //第三方 UDP 连接存储信息
        UdpClientInfo udpClientInfo = vo.getClientInfo();
        String lockId = plfHeartBeat.getLockId();
        String voSenderKey = udpClientInfo.getVoSenderKey();

        udpClientInfo.getSender();
        int upSessionId = udpClientInfo.getUpSessionId();

        AppLog.info(TAG, "来自服务器端的心跳 Address：{} SessionId：{} 锁体Id：{}", voSenderKey, upSessionId, lockId);

        // The key has the same form as the one ServiceConnectStep2AckHandler registers, lockId +
        // voSenderKey, so a heartbeat only matches when both parts are the same.
        String clientKey = lockId + voSenderKey;
        udpClientInfo.setClientKey(clientKey);
        //仅在已登记的平台连接上更新连接信息
        UdpClientInfo udpClientInfo1 = UdpClient.CONTEXT_MAP.get(clientKey);
        if (udpClientInfo1 != null && clientKey.equals(UdpClient.platformClientKey)) {
            UdpClient.CONTEXT_MAP.put(clientKey, udpClientInfo);
        }
    }
}
