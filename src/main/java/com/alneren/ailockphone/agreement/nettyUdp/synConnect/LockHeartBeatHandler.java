/*
 * Handles lock heartbeats by refreshing the stored client info for that lock and sender. The key
 * is the lock id followed by the sender key, and it is written onto the incoming client info. A
 * heartbeat only replaces an entry that already exists in UdpClient.CONTEXT_MAP, so it never
 * creates one.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.LockHeartBeatVo;

import logging.LogUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class LockHeartBeatHandler extends SimpleChannelInboundHandler<LockHeartBeatVo> {
    private static final String TAG = LockHeartBeatHandler.class.getName();
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LockHeartBeatVo msg) {
        LockProtos.Lock_HeartBeat upData = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String lockId = upData.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int sessionId = clientInfo.getUpSessionId();
        LogUtil.info(TAG, "来自门锁的心跳 SenderKey：{} SessionId：{} 锁体Id：{}", senderKey, sessionId, lockId);
        String clientKey = lockId + senderKey;
        clientInfo.setClientKey(clientKey);
        UdpClientInfo oldClientInfo = (UdpClientInfo) UdpClient.CONTEXT_MAP.get(clientKey);
        // No existing entry means nothing is stored for this key, and the heartbeat is dropped.
        if(oldClientInfo == null){
            return;
        }
        UdpClient.CONTEXT_MAP.put(clientKey,clientInfo);
    }
}
