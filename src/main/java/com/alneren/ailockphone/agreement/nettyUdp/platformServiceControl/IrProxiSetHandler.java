/*
 * Sends an infrared proximity setting command to a lock over UDP and matches the lock's
 * acknowledgement against the most recent send. The static irProxiSet first stores lock id, user
 * id, command type and session id in one shared result object, then writes the frame. channelRead0
 * later reads that same object to filter replies, so a reply is accepted only if it fits the
 * latest call. Send failures and matched replies are both reported by posting the shared result
 * through the UdpClient singleton.
 */
package com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl;

import com.velralio.ailock.protocol.LockProtos;
import com.google.protobuf.GeneratedMessageLite;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.UDPBaseRes;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClient;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientCodec;
import com.alneren.ailockphone.agreement.nettyUdp.UdpClientInfo;
import com.alneren.ailockphone.agreement.nettyUdp.UdpWriteAndFlushPa;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.IrProxiSetVo;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

import logging.AppLog;

/**
 * ClassName: IrProxiSetHandler
 * 功能描述: <p> 外-红外接近检测功能设置 </>
 **/
public class IrProxiSetHandler extends SimpleChannelInboundHandler<IrProxiSetVo> {
    private static final String TAG = IrProxiSetHandler.class.getName();
    /**
     * 返回Model
     */
    private static final UDPBaseRes result = new UDPBaseRes();


    /**
     * 发送外-红外接近检测功能设置指令
     *
     * @param sessionId 通讯序号
     */
    public static void irProxiSet(String LockId, String UserId, boolean Proxifunc, int sessionId, InetSocketAddress address) {
        // Only lock id, user id and the on/off flag go into the protobuf body; session id and
        // command type travel in the frame wrapper instead.
        GeneratedMessageLite request = LockProtos.IrProxiSet
                .newBuilder()
                .setLockId(LockId)
                .setUserId(UserId)
                .setProxifunc(Proxifunc)
                .build();
        // These fields must be set before the write so channelRead0 can compare replies against
        // them; each new call overwrites the previous values.
        result.setLockId(LockId);
        result.setUserId(UserId);
        result.setSendCmdType(40);
        result.setSendSessionId(sessionId);
        try {
            AppLog.debug(TAG, "外-红外接近检测功能设置");
            // The command type 40 passed here is the same value stored in the result above.
            UdpWriteAndFlushPa udpWriteAndFlushPa = new UdpWriteAndFlushPa(sessionId, 40, request.toByteArray());
            // Any exception from building or writing the frame is caught below and reported as an
            // event instead of reaching the caller.
            UdpClientCodec.writeAndFlush(UdpClient.getInstance().getChannel(), address, udpWriteAndFlushPa);
        } catch (Exception e) {
            AppLog.error(TAG, "指令发送异常:" + e.getMessage());
            // The exception text becomes the event message, so listeners see the raw send error.
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_SEND_FAIL.getCode());
            result.setMessage(e.getMessage());
            UdpClient.getInstance().rxManagerPostEvent(result);
        }
    }


    /**
     * 处理设置结果
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, IrProxiSetVo msg) {
        LockProtos.IrProxiSetAck data = msg.getUpData();
        UdpClientInfo clientInfo = msg.getClientInfo();
        String LockId = data.getLockId();
        String senderKey = clientInfo.getVoSenderKey();
        clientInfo.getSender();
        int upSessionId = clientInfo.getUpSessionId();
        AppLog.debug(TAG, "外-红外接近检测功能 设置结果 SenderKey：{} SessionId：{} 锁体Id：{} userId: {}", senderKey, upSessionId, LockId, result.getUserId());
        // session 校验
        if (upSessionId != result.getSendSessionId()) {
            // A reply whose session id differs from the last send, for example an ack with session
            // 7 after a send with session 8, is dropped and no event is posted.
            AppLog.debug(TAG, "帧序号校验失败 忽略", upSessionId, result.getSendSessionId());
            return;
        }
        // LockId 校验
        if (!result.getLockId().equals(LockId)) {
            AppLog.debug(TAG, "LockId校验失败 忽略");
            return;
        }

        // Every nonzero command result counts as a lock-side rejection; only zero falls through to
        // success.
        if(data.getCommandResultValue() != 0){
            // Turns the protobuf result enum into readable text that is appended to the posted
            // failure message.
            String ackMsg = Operation.Response.Ack.getAckMsg(data.getCommandResult());
            AppLog.debug(TAG,"门锁校验失败:" + ackMsg);
            result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_ACK_FAIL.getCode());
            result.setMessage("操作失败:" + ackMsg);
            UdpClient.getInstance().rxManagerPostEvent(result);
            return;
        }
        // Reached only when session id and lock id both match and the command result is zero.
        result.setStateCode(UDPBaseRes.StateCode.STATE_CODE_RECEIVE_SUCCESS.getCode());
        result.setMessage("操作成功");
        UdpClient.getInstance().rxManagerPostEvent(result);
    }


}
