/*
 * Turns outgoing frames into UDP datagrams and incoming datagrams into typed message objects for
 * the handlers after it in the Netty pipeline. Callers use the static writeAndFlush methods, which
 * build a frame with Operation.Request.createSendData and write it as a UdpSendDataVo so it passes
 * through encode and is sent to the given address. On receipt, decode copies the datagram's bytes
 * and checks sync, session id, CRC and length. It then records sender, session id, command code
 * and time in a new UdpClientInfo and lets decodeBody parse the body into the protobuf type for
 * that command and wrap it in a value object. A datagram that fails a check, has no handled
 * command or will not parse is logged and dropped.
 */
package com.alneren.ailockphone.agreement.nettyUdp;

import androidx.annotation.NonNull;

import com.velralio.ailock.protocol.LockProtos;
import com.velralio.ailock.protocol.LockProtos.AlertPushSetAck;
import com.velralio.ailock.protocol.LockProtos.Ble_LinkFinish_Ack;
import com.velralio.ailock.protocol.LockProtos.Ble_LinkReq_Ack;
import com.velralio.ailock.protocol.LockProtos.IrProxiSetAck;
import com.velralio.ailock.protocol.LockProtos.LangSetAck;
import com.velralio.ailock.protocol.LockProtos.Lock_HeartBeat;
import com.velralio.ailock.protocol.LockProtos.Lock_RmtOpenReq;
import com.velralio.ailock.protocol.LockProtos.Lock_UploadAlartInfo;
import com.velralio.ailock.protocol.LockProtos.Lock_UploadLockStatus;
import com.velralio.ailock.protocol.LockProtos.Lock_UploadOpenLog;
import com.velralio.ailock.protocol.LockProtos.LogPushSetAck;
import com.velralio.ailock.protocol.LockProtos.MuteSetAck;
import com.velralio.ailock.protocol.LockProtos.OTOpenFuncSetAck;
import com.velralio.ailock.protocol.LockProtos.OpenMOdeSetAck;
import com.velralio.ailock.protocol.LockProtos.QueryStatusAck;
import com.velralio.ailock.protocol.LockProtos.RadarFuncSetAck;
import com.velralio.ailock.protocol.LockProtos.RmtOPenSetAck;
import com.velralio.ailock.protocol.LockProtos.Rmt_OpenDoorAck;
import com.velralio.ailock.protocol.LockProtos.SetUserTimLmtAck;
import com.velralio.ailock.protocol.LockProtos.SlideFuncSetAck;
import com.velralio.ailock.protocol.LockProtos.StripFuncSetAck;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo.UploadAlertInfoVo;
import com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo.UploadLockStatusVo;
import com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo.UploadOpenLogVo;
import com.alneren.ailockphone.agreement.nettyUdp.doorbell.vo.RmtOpenDoorVo;
import com.alneren.ailockphone.agreement.nettyUdp.doorbell.vo.RmtOpenReqVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.AlertPushSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.IrProxiSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.LangSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.LogPushSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.MuteSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.OTOpenFuncSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.OpenMOdeSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.QueryStatusVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.RadarFuncSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.RmtOPenSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.SlideFuncSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.StripFuncSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.platformServiceControl.vo.UserTimLmtSetVo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.BleLinkFinishAckVo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.BleLinkReqAckVo;
import com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo.LockHeartBeatVo;

import logging.AppLog;
import app.util.DateTimeUtils;
import util.PinEncoder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.MessageToMessageCodec;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

/**
 * The inbound type is DatagramPacket and the outbound type is Object, so every outbound message
 * reaches encode, which does its own filtering for UdpSendDataVo.
 */
public class UdpClientCodec extends MessageToMessageCodec<DatagramPacket, Object> {
    private final static String TAG = UdpClientCodec.class.getName();
    /**
     * Converts one UdpSendDataVo into a datagram aimed at its address; null input, any other type,
     * or a missing address or payload returns without adding output.
     */
    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Object o, List<Object> list) {
        if (o == null) {
            return;
        }
        UdpSendDataVo voData = null;
        if (o instanceof UdpSendDataVo) {
            voData = ((UdpSendDataVo) o);
        }
        if (voData == null) return;
        InetSocketAddress socketAddress = voData.getSocketAddress();
        if (socketAddress == null) return;
        byte[] sendData = voData.getSendData();
        if (sendData == null) return;
        try {
            // Unpooled.copiedBuffer copies the array, so the packet does not change if the caller
            // reuses sendData after writing.
            DatagramPacket packet = new DatagramPacket(Unpooled.copiedBuffer(sendData), socketAddress);
            AppLog.info(TAG, "【Wifi->Service】>>>发送地址: {} 发送数据: {} ", socketAddress.getHostString() + ":" + socketAddress.getPort(), PinEncoder.toHexString(sendData));
            // The packet is added to the output list, so it travels on from this handler's
            // position. A failure from the write shows up on the caller's future, not in the
            // catch below.
            list.add(packet);
        } catch (Exception e) {
            // Reached only if building the packet or logging throws; the packet is then not added,
            // because adding it is the last step of the try block.
            AppLog.error(TAG, "【Wifi->Service】 发送异常！！！！:" + e.getMessage());
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The exception is printed and not passed on with fireExceptionCaught, so handlers after
        // this one never receive it.
        cause.printStackTrace();
    }

    /**
     * Delegates to the channel overload, so the write starts at the pipeline's tail rather than at
     * this context and passes through encode like any other outbound message.
     */
    public static void writeAndFlush(@NonNull ChannelHandlerContext channelHandlerContext, InetSocketAddress socketAddress, UdpWriteAndFlushPa writeAndFlushPa) throws Exception {
        writeAndFlush(channelHandlerContext.channel(), socketAddress, writeAndFlushPa);
    }

    public static void writeAndFlush(@NonNull Channel channel, InetSocketAddress socketAddress, UdpWriteAndFlushPa writeAndFlushPa) throws Exception {
        // Builds the complete frame from the six values held in writeAndFlushPa; a null
        // writeAndFlushPa fails here with a NullPointerException before anything is written.
        byte[] sendData = Operation.Request.createSendData(writeAndFlushPa.getCmdType(), writeAndFlushPa.getUserDataArray(), writeAndFlushPa.getSsKey(), writeAndFlushPa.getSpi(), writeAndFlushPa.getRfu(), writeAndFlushPa.getSessionId());
        UdpSendDataVo voData = new UdpSendDataVo();
        voData.setSendData(sendData);
        voData.setSocketAddress(socketAddress);
        // Hands the vo, not raw bytes, to the pipeline; encode turns it into a DatagramPacket for
        // socketAddress, and a null socketAddress makes encode drop it.
        channel.writeAndFlush(voData);
    }

    /**
     * 这里只负责处理信息，解析便捷，具体的操作在handler中执行
     */
    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, DatagramPacket datagramPacket, List<Object> list) {
        // MessageToMessageCodec releases the datagram after decode returns, so the readable bytes
        // are copied into contentBytes and only that copy is used from here on.
        InetSocketAddress sender = datagramPacket.sender();
        ByteBuf content = datagramPacket.content();
        int contentLen = content.readableBytes();
        byte[] contentBytes = new byte[contentLen];
        content.readBytes(contentBytes);
        content.clear();
        // The hex string is built only for the log line below.
        String hexStr = PinEncoder.toHexString(contentBytes);
        AppLog.info(TAG, "【Service/Lock->APP】数据来源Address: " + sender.getHostString() + ":" + sender.getPort(), "【Service/Lock->APP】收到数据HexStr : " + hexStr);

        /*数据包内容检查*/
        if (!Operation.Response.checkSyn(contentBytes)) {
            // Checks run in this order: sync, session id, CRC, then length; the first failure logs
            // the matching ack message and returns with nothing added, so no later handler sees
            // the datagram.
            AppLog.info(TAG, Operation.Response.Ack.getAckMsg(LockProtos.AckErrCode.ACK_SYNCERR));
            return;
        }
        // The first 14 bytes are the header, from which session id, packet length and command code
        // are read; any body starts at offset 14.
        byte[] headBuf = Arrays.copyOfRange(contentBytes, 0, 14); //取出报文头部
        int sessionId = Operation.Response.getSessionId(headBuf);
        // A session id of 0 is treated as invalid and the datagram is rejected.
        if (sessionId == 0) {
            AppLog.info(TAG, Operation.Response.Ack.getAckMsg(LockProtos.AckErrCode.ACK_SEQERR));
            return;
        }

        // crcCheck is given the whole datagram, header included, not just the body.
        if (!Operation.Response.crcCheck(contentBytes)) {
            AppLog.info(TAG, Operation.Response.Ack.getAckMsg(LockProtos.AckErrCode.ACK_CRCERR));
            return;
        }

        int packetLen = Operation.Response.getPacketLength(headBuf);
        // Starts empty so that a header-only datagram still reaches decodeBody, with an empty
        // body.
        byte[] dataBuf = new byte[0];

        // The length check runs only when there is a body and the header gives a positive length;
        // for example, a 20-byte datagram has a 6-byte body, so a header length of 6 passes, 7 is
        // rejected, and 0 skips the check.
        if (contentLen > 14) {
            dataBuf = Arrays.copyOfRange(contentBytes, 14, contentLen);
            if (packetLen > 0) {
                if (packetLen != dataBuf.length) {
                    AppLog.info(TAG, "【Service/Lock->APP】收到报文头部的报文长度: {} ---- 业务数据长度：{}", packetLen, dataBuf.length);
                    AppLog.info(TAG, "【Service/Lock->APP】数据不完整：{}", Operation.Response.Ack.getAckMsg(LockProtos.AckErrCode.ACK_LENERR));
                    return;
                }
            }
        }
        // The command code read from the header is passed through PinEncoder.normalize and
        // toCmdCode, giving the int that decodeBody switches on.
        int cmd = PinEncoder.toCmdCode(PinEncoder.normalize(Operation.Response.getCmd(headBuf)));
        // A new UdpClientInfo is made for each datagram; decode fills sender, session id, command
        // code and receive time, and decodeBody adds the lock device id from the parsed body.
        UdpClientInfo clientInfo = new UdpClientInfo();
        clientInfo.setUpSessionId(sessionId);
        clientInfo.setUpCmdCode(cmd);
        clientInfo.setSender(sender);
        // upTime is the time this datagram was decoded, not a time carried in the packet.
        clientInfo.setUpTime(DateTimeUtils.now());
        Object specificVo = decodeBody(clientInfo, cmd, dataBuf);
        // specificVo is null for a command with no case, for the ignored command 57 and for a body
        // that fails to parse; in those cases nothing goes on to the next handler.
        if (specificVo != null) {
            list.add(specificVo);
        }
    }


    /**
     * Each handled command code selects one protobuf message type: the body is parsed with it, its
     * lock id is copied into clientInfo, and clientInfo and the parsed message are wrapped in the
     * matching value object, which is returned for decode to pass on. Supporting a new command
     * means adding a case with the same steps; codes are compared as the int produced in decode.
     */
    private Object decodeBody(UdpClientInfo clientInfo, int cmd, byte[] dataBuf) {
        Object specificVo = null;
        try {
            switch (cmd) {
                case 32769:
                    // parseFrom reads the whole body, and because the vo holds this same
                    // clientInfo object, the lock id set on it is visible to the handler through
                    // the vo.
                    Ble_LinkReq_Ack bleLinkReqAck = Ble_LinkReq_Ack.parseFrom(dataBuf);
                    BleLinkReqAckVo bleLinkReqAckSpecificVo = new BleLinkReqAckVo();
                    clientInfo.setLockDeviceId(bleLinkReqAck.getLockId());
                    bleLinkReqAckSpecificVo.setClientInfo(clientInfo);
                    bleLinkReqAckSpecificVo.setUpData(bleLinkReqAck);
                    specificVo = bleLinkReqAckSpecificVo;
                    break;

                case 56:
                    Lock_HeartBeat lockHeartBeat = Lock_HeartBeat.parseFrom(dataBuf);
                    LockHeartBeatVo lockHeartBeatVo = new LockHeartBeatVo();
                    clientInfo.setLockDeviceId(lockHeartBeat.getLockId());
                    lockHeartBeatVo.setClientInfo(clientInfo);
                    lockHeartBeatVo.setUpData(lockHeartBeat);
                    specificVo = lockHeartBeatVo;
                    break;

                // Returns null, so decode passes nothing on for this code.
                case 57: //不处理，也不记录日志
                    break;

                case 32771:
                    Ble_LinkFinish_Ack bleLinkFinishAck = Ble_LinkFinish_Ack.parseFrom(dataBuf);
                    BleLinkFinishAckVo bleLinkFinishAckVo = new BleLinkFinishAckVo();
                    clientInfo.setLockDeviceId(bleLinkFinishAck.getLockId());
                    bleLinkFinishAckVo.setClientInfo(clientInfo);
                    bleLinkFinishAckVo.setUpData(bleLinkFinishAck);
                    specificVo = bleLinkFinishAckVo;
                    break;

                case 32785:
                    QueryStatusAck queryStatusAck = QueryStatusAck.parseFrom(dataBuf);
                    QueryStatusVo queryStatusVo = new QueryStatusVo();
                    clientInfo.setLockDeviceId(queryStatusAck.getLockId());
                    queryStatusVo.setClientInfo(clientInfo);
                    queryStatusVo.setUpData(queryStatusAck);
                    specificVo = queryStatusVo;
                    break;
                case 51:
                    Lock_UploadOpenLog uploadOpenLog = Lock_UploadOpenLog.parseFrom(dataBuf);
                    UploadOpenLogVo uploadOpenLogVo = new UploadOpenLogVo();
                    clientInfo.setLockDeviceId(uploadOpenLog.getLockId());
                    uploadOpenLogVo.setClientInfo(clientInfo);
                    uploadOpenLogVo.setUpData(uploadOpenLog);
                    specificVo = uploadOpenLogVo;
                    break;
                case 50: //告警信息
                    Lock_UploadAlartInfo uploadAlartInfo = Lock_UploadAlartInfo.parseFrom(dataBuf);
                    UploadAlertInfoVo uploadAlertInfoVo = new UploadAlertInfoVo();
                    clientInfo.setLockDeviceId(uploadAlartInfo.getLockId());
                    uploadAlertInfoVo.setClientInfo(clientInfo);
                    uploadAlertInfoVo.setUpData(uploadAlartInfo);
                    specificVo = uploadAlertInfoVo;
                    break;
                case 55:
                    Lock_UploadLockStatus uploadLockStatus = Lock_UploadLockStatus.parseFrom(dataBuf);
                    UploadLockStatusVo uploadLockStatusVo = new UploadLockStatusVo();
                    clientInfo.setLockDeviceId(uploadLockStatus.getLockId());
                    uploadLockStatusVo.setClientInfo(clientInfo);
                    uploadLockStatusVo.setUpData(uploadLockStatus);
                    specificVo = uploadLockStatusVo;
                    break;

                case 53:
                    Rmt_OpenDoorAck rmtOpenDoorAck = Rmt_OpenDoorAck.parseFrom(dataBuf);
                    RmtOpenDoorVo rmtOpenDoorVo = new RmtOpenDoorVo();
                    clientInfo.setLockDeviceId(rmtOpenDoorAck.getLockId());
                    rmtOpenDoorVo.setClientInfo(clientInfo);
                    rmtOpenDoorVo.setUpData(rmtOpenDoorAck);
                    specificVo = rmtOpenDoorVo;
                    break;

                case 54:
                    Lock_RmtOpenReq lockRmtOpenReq = Lock_RmtOpenReq.parseFrom(dataBuf);
                    RmtOpenReqVo rmtOpenReqVo = new RmtOpenReqVo();
                    clientInfo.setLockDeviceId(lockRmtOpenReq.getLockId());
                    rmtOpenReqVo.setClientInfo(clientInfo);
                    rmtOpenReqVo.setUpData(lockRmtOpenReq);
                    specificVo = rmtOpenReqVo;
                    break;

                case 32815:
                    AlertPushSetAck alertPushSetAck = AlertPushSetAck.parseFrom(dataBuf);
                    AlertPushSetVo alertPushSetVo = new AlertPushSetVo();
                    clientInfo.setLockDeviceId(alertPushSetAck.getLockId());
                    alertPushSetVo.setClientInfo(clientInfo);
                    alertPushSetVo.setUpData(alertPushSetAck);
                    specificVo = alertPushSetVo;
                    break;
                case 32810:
                    LogPushSetAck logPushSetAck = LogPushSetAck.parseFrom(dataBuf);
                    LogPushSetVo logPushSetVo = new LogPushSetVo();
                    clientInfo.setLockDeviceId(logPushSetAck.getLockId());
                    logPushSetVo.setClientInfo(clientInfo);
                    logPushSetVo.setUpData(logPushSetAck);
                    specificVo = logPushSetVo;
                    break;

                case 32833:
                    RadarFuncSetAck radarFuncSetAck = RadarFuncSetAck.parseFrom(dataBuf);
                    RadarFuncSetVo radarFuncSetVo = new RadarFuncSetVo();
                    clientInfo.setLockDeviceId(radarFuncSetAck.getLockId());
                    radarFuncSetVo.setClientInfo(clientInfo);
                    radarFuncSetVo.setUpData(radarFuncSetAck);
                    specificVo = radarFuncSetVo;
                    break;
                case 32806:
                    MuteSetAck muteSetAck = MuteSetAck.parseFrom(dataBuf);
                    MuteSetVo muteSetVo = new MuteSetVo();
                    clientInfo.setLockDeviceId(muteSetAck.getLockId());
                    muteSetVo.setClientInfo(clientInfo);
                    muteSetVo.setUpData(muteSetAck);
                    specificVo = muteSetVo;
                    break;

                case 32807:
                    OpenMOdeSetAck openMOdeSetAck = OpenMOdeSetAck.parseFrom(dataBuf);
                    OpenMOdeSetVo openMOdeSetVo = new OpenMOdeSetVo();
                    clientInfo.setLockDeviceId(openMOdeSetAck.getLockId());
                    openMOdeSetVo.setClientInfo(clientInfo);
                    openMOdeSetVo.setUpData(openMOdeSetAck);
                    specificVo = openMOdeSetVo;
                    break;
                case 32808:
                    IrProxiSetAck irProxiSetAck = IrProxiSetAck.parseFrom(dataBuf);
                    IrProxiSetVo irProxiSetVo = new IrProxiSetVo();
                    clientInfo.setLockDeviceId(irProxiSetAck.getLockId());
                    irProxiSetVo.setClientInfo(clientInfo);
                    irProxiSetVo.setUpData(irProxiSetAck);
                    specificVo = irProxiSetVo;
                    break;

                case 32798:
                    OTOpenFuncSetAck otOpenFuncSetAck = OTOpenFuncSetAck.parseFrom(dataBuf);
                    OTOpenFuncSetVo otOpenFuncSetVo = new OTOpenFuncSetVo();
                    clientInfo.setLockDeviceId(otOpenFuncSetAck.getLockId());
                    otOpenFuncSetVo.setClientInfo(clientInfo);
                    otOpenFuncSetVo.setUpData(otOpenFuncSetAck);
                    specificVo = otOpenFuncSetVo;
                    break;
                case 32799:
                    SlideFuncSetAck slideFuncSetAck = SlideFuncSetAck.parseFrom(dataBuf);
                    SlideFuncSetVo slideFuncSetVo = new SlideFuncSetVo();
                    clientInfo.setLockDeviceId(slideFuncSetAck.getLockId());
                    slideFuncSetVo.setClientInfo(clientInfo);
                    slideFuncSetVo.setUpData(slideFuncSetAck);
                    specificVo = slideFuncSetVo;
                    break;
                case 32800:
                    StripFuncSetAck stripFuncSetAck = StripFuncSetAck.parseFrom(dataBuf);
                    StripFuncSetVo stripFuncSetVo = new StripFuncSetVo();
                    clientInfo.setLockDeviceId(stripFuncSetAck.getLockId());
                    stripFuncSetVo.setClientInfo(clientInfo);
                    stripFuncSetVo.setUpData(stripFuncSetAck);
                    specificVo = stripFuncSetVo;
                    break;
                case 32801:
                    SetUserTimLmtAck setUserTimLmtAck = SetUserTimLmtAck.parseFrom(dataBuf);
                    UserTimLmtSetVo userTimLmtSetVo = new UserTimLmtSetVo();
                    clientInfo.setLockDeviceId(setUserTimLmtAck.getLockId());
                    userTimLmtSetVo.setClientInfo(clientInfo);
                    userTimLmtSetVo.setUpData(setUserTimLmtAck);
                    specificVo = userTimLmtSetVo;
                    break;
                case 32811:
                    LangSetAck langSetAck = LangSetAck.parseFrom(dataBuf);
                    LangSetVo langSetVo = new LangSetVo();
                    clientInfo.setLockDeviceId(langSetAck.getLockId());
                    langSetVo.setClientInfo(clientInfo);
                    langSetVo.setUpData(langSetAck);
                    specificVo = langSetVo;
                    break;
                case 32812:
                    RmtOPenSetAck rmtOPenSetAck = RmtOPenSetAck.parseFrom(dataBuf);
                    RmtOPenSetVo rmtOPenSetVo = new RmtOPenSetVo();
                    clientInfo.setLockDeviceId(rmtOPenSetAck.getLockId());
                    rmtOPenSetVo.setClientInfo(clientInfo);
                    rmtOPenSetVo.setUpData(rmtOPenSetAck);
                    specificVo = rmtOPenSetVo;
                    break;

                // An unknown code is logged and returns null, so the datagram is dropped even
                // though it passed every header check.
                default:
                    AppLog.info(TAG, "【Lock/Service->APP】 命令类型未知！！！！  Cmd: " + cmd);
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // specificVo is assigned only after parseFrom succeeds, so a malformed body leaves it
            // null and the datagram is dropped; other exceptions are not caught here and reach
            // this handler's exceptionCaught.
            AppLog.error(TAG, "【Lock/Service->APP】报文解析 序列化异常！ InvalidProtocolBufferException: " + e.getMessage());
        }
        return specificVo;
    }
}
