/*
 * Handles a decoded lock status upload. It takes the lock id from the protobuf payload and the
 * sender key and upstream session id from the client info, and only logs them, sending nothing
 * back.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo.UploadLockStatusVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

/**
 * 响应包 门锁状态上报
 */
public class UploadLockStatusHandler extends SimpleChannelInboundHandler<UploadLockStatusVo> {
	private static final String TAG = UploadLockStatusHandler.class.getName();

	/**
	 * An exception in this pipeline is printed; the channel, shared by every lock, stays open.
	 */
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
		// ctx.fireExceptionCaught is not called, so the exception stops here and handlers later in
		// the pipeline never see it.
		cause.printStackTrace();
	}

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, UploadLockStatusVo msg) {
		LockProtos.Lock_UploadLockStatus upData = msg.getUpData();
		UdpClientInfo clientInfo = msg.getClientInfo();

		String lockId = upData.getLockId();
		String senderKey = clientInfo.getVoSenderKey();
		clientInfo.getSender();
		int sessionId = clientInfo.getUpSessionId();

		AppLog.info(TAG, "门锁状态上报 SenderKey：{} SessionId：{} 锁体Id：{}", senderKey, sessionId, lockId);
	}
}
