/*
 * Receives the lock's acknowledgement for the unlock mode setting and only logs it; no session or
 * lock id check is made and no event is posted.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.OpenMOdeSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * ClassName: OpenModeSetHandler
 * 功能描述: <p>开锁模式设置</>
 **/
public class OpenModeSetHandler extends SimpleChannelInboundHandler<OpenMOdeSetVo> {
    private static final String TAG = OpenModeSetHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    /**
     * 记录设置结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, OpenMOdeSetVo msg) {
        // Lock id comes from the ack body, while sender key and session id come from the attached
        // client information.
        LockProtos.OpenMOdeSetAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();
        // The user id logged here is read from this class's result object, which nothing in this
        // class sets.
        AppLog.debug(TAG, "开锁模式 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());

    }
}
