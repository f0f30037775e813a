/*
 * Receives the lock's acknowledgement for the fire auto-unlock setting and only writes it to the
 * debug log; no checks run and no event is posted.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.OTOpenFuncSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * ClassName: OTOpenFuncSetHandler
 * 功能描述: <p>火灾自动开锁功能设置</>
 **/
public class OTOpenFuncSetHandler extends SimpleChannelInboundHandler<OTOpenFuncSetVo> {
    private static final String TAG = OTOpenFuncSetHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    /**
     * 记录设置结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, OTOpenFuncSetVo msg) {
        AppLog.debug(TAG, "火灾自动开锁功能 设置 结果");
        // The ack body carries the lock id; the session id comes from frame information in the
        // attached client info.
        LockProtos.OTOpenFuncSetAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();
        // The user id printed here is read from this class's result object, which this class never
        // sets, so it does not reflect the reply.
        AppLog.debug(TAG, "火灾自动开锁功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());


    }
}
