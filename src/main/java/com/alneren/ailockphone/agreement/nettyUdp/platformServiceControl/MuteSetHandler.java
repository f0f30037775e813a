/*
 * Receives the lock's acknowledgement for the mute setting and only logs it, without session or
 * lock id checks and without posting any event.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.MuteSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * ClassName: MuteSetHandler
 * 功能描述: <p>静音设置</>
 **/
public class MuteSetHandler  extends SimpleChannelInboundHandler<MuteSetVo> {
    private static final String TAG = MuteSetHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    /**
     * 记录设置结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, MuteSetVo msg) {
        // Lock id is read from the ack body; sender key and session id come from the attached
        // client information.
        LockProtos.MuteSetAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();
        // The logged user id comes from this class's result object, which no code in this class
        // sets.
        AppLog.debug(TAG, "静音 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());

    }
}
