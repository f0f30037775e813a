/*
 * Handles a decoded lock alert upload by reading the lock id from the protobuf payload and the
 * sender key and session id from the client info, then logging them; it sends no reply.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo.UploadAlertInfoVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import logging.AppLog;

public class UploadAlertInfoHandler extends SimpleChannelInboundHandler<UploadAlertInfoVo> {
	private static final String TAG = UploadAlertInfoHandler.class.getName();

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, UploadAlertInfoVo msg) {
		LockProtos.Lock_UploadAlartInfo upData = msg.getUpData();
		UdpClientInfo clientInfo = msg.getClientInfo();

		String lockId = upData.getLockId();
		String senderKey = clientInfo.getVoSenderKey();
		clientInfo.getSender();
		int sessionId = clientInfo.getUpSessionId();

		// The {} placeholders are filled in order by the sender key, session id and lock id.
		AppLog.info(TAG, "门锁异常信息上报 SenderKey：{} SessionId：{} 锁体Id：{}", senderKey, sessionId, lockId);
	}
}
