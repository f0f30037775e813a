/*
 * Handles a decoded unlock log upload by reading the lock id from the protobuf payload and the
 * sender key and session id from the client info, then logging them without replying.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo.UploadOpenLogVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * 响应包 开锁记录上报
 */
public class UploadOpenLogHandler extends SimpleChannelInboundHandler<UploadOpenLogVo> {
	private static final String TAG = UploadOpenLogHandler.class.getName();
	private static final UDPBaseRes result = new UDPBaseRes();

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
		// Logs the exception's text first and then prints the full stack trace. Neither step
		// forwards the exception, so handlers after this one do not receive it.
		AppLog.info(TAG, "门锁开锁记录上报处理异常：{}", cause.toString());
		cause.printStackTrace();
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, UploadOpenLogVo msg) {
		LockProtos.Lock_UploadOpenLog upData = msg.getUpData();
		UdpClientInfo clientInfo = msg.getClientInfo();

		String lockId = upData.getLockId();
		String senderKey = clientInfo.getVoSenderKey();
		clientInfo.getSender();
		int sessionId = clientInfo.getUpSessionId();

		AppLog.info(TAG, "门锁开锁记录上报 SenderKey：{} SessionId：{} 锁体Id：{}", senderKey, sessionId, lockId);
	}
}
