/*
 * Receives the lock's acknowledgement for the post-unlock push setting and only logs it; it runs
 * no session or lock id check and posts no event.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.LogPushSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * ClassName: LogPushSetHandler
 * 功能描述: <p> 开锁后信息推送功能设置  </>
 **/
public class LogPushSetHandler extends SimpleChannelInboundHandler<LogPushSetVo> {
    private static final String TAG = LogPushSetHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();

    /**
     * 记录设置结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LogPushSetVo msg) {
        // The ack body and the sender details are both taken from the message object the decoder
        // passes in.
        LockProtos.LogPushSetAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        // The session id comes from frame information, not from the protobuf body.
        int upSessionId = clientInfo.getUpSessionId();
        // The user id is read from this class's own result object, which this class never fills.
        AppLog.debug(TAG, "开锁后信息推送功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());


    }
}
