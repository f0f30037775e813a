/*
 * Sends three lock commands over a MiiChannel. Each command method picks a message factory from
 * ClientMessageSenderImpl and a numeric command code, then a private helper builds and sends the
 * message. The helper rejects an empty channel and uses the channel name as the lock ID. It stamps
 * each message with a session ID read from PrefsHelper and written back incremented, so every
 * sender that uses that preferences key shares one counter.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender;

import logging.LogUtil;

import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.iot.common.message.factory.MiiMessageFactory;
import com.alneren.ailockphone.agreement.iot.common.utils.JudgeEmptyUtils;
import com.alneren.ailockphone.agreement.iot.netty.cannel.MiiChannel;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.impl.ClientMessageSenderImpl;

import io.netty.channel.ChannelHandler;

import app.util.PrefsHelper;

/**
 * cmd 客户端 消息消息发送器
 */
@ChannelHandler.Sharable
public class MiiClientMessageSender extends ClientMessageSenderImpl {
    private static final String TAG = MiiClientMessageSender.class.getCanonicalName();

    /******** 以下是 单个消息发送方法 ********/

    @Override
    public boolean cmd000A(MiiChannel channel, String cmdData, String cmdExtend) {
        // Command 10 is hex 000A from the method name; the two strings go through the
        // double-string factory, with an empty sec array and the default SPI flag.
        return sendMessage(SINGLE_CMD_DBL_STR,
                channel,
                10,
                new byte[0],
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                cmdData, cmdExtend);
    }

    @Override
    public boolean cmd0034(MiiChannel channel, String cmdData, String cmdExtend) {
        // Command 52 is hex 0034; the payload is shaped the same way as in cmd000A.
        return sendMessage(SINGLE_CMD_DBL_STR,
                channel,
                52,
                new byte[0],
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                cmdData, cmdExtend);
    }

    @Override
    public boolean cmd0038(MiiChannel channel, String startDate) {
        // Command 56 is hex 0038; the single string goes through the single-string factory
        // instead.
        return sendMessage(SINGLE_CMD_STR,
                channel,
                56,
                new byte[0],
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                startDate);
    }

    /******** 以下是 发送消息方法 ********/

    /**
     * @param <E>            消息实体类
     * @param messageFactory 消息工厂
     * @param channel        通道
     * @param command        命令
     * @param sec            字节数据
     * @param spi            SPI 标识
     * @param datas          数据
     */
    @SafeVarargs
    private final <E> boolean sendMessage(MiiMessageFactory<E> messageFactory,
                                          MiiChannel channel,
                                          int command,
                                          byte[] sec, byte spi,
                                          E... datas) {
        // 判断发送通道
        if (JudgeEmptyUtils.isEmpty(channel)) {
            LogUtil.log(TAG, "Netty-通讯 发送通道为空,下发失败");
            return false;
        }
        // The channel's name serves as the lock ID inside the built message.
        String lockId = channel.name();
        // 会话 ID 从本地存储读取，发送后自增
        int sessionId= PrefsHelper.readInt("SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        // When no ID is stored the default 1 is used, so the first message carries 1 and 2 is
        // stored for the next one; if building or sending throws, the write below is skipped and
        // the same ID is used again.
        channel.send(messageFactory.buildMessage(lockId, command,sessionId, sec, spi,
                Operation.MessageFormat.PADDING_DEFAULT, datas));
        PrefsHelper.writeInt("SP_KEY_APP_TO_LOCK_SESSION_ID", ++sessionId);
        // True means only that the message was passed to channel.send; the result of that call is
        // not checked here.
        return true;
    }

    /**
     * Variant for callers that already hold a session ID: it is sent as given, and the stored
     * counter is neither read nor advanced.
     */
    @SafeVarargs
    private final <E> boolean sendMessage(MiiMessageFactory<E> messageFactory,
                                          MiiChannel channel,
                                          int sessionId,
                                          int command,
                                          byte[] sec, byte spi,
                                          E... datas) {
        // 判断发送通道
        if (JudgeEmptyUtils.isEmpty(channel)) {
            LogUtil.log(TAG, "Netty-通讯 发送通道为空,下发失败");
            return false;
        }
        String lockId = channel.name();
        channel.send(messageFactory.buildMessage(lockId, command, sessionId,sec, spi,
                Operation.MessageFormat.PADDING_DEFAULT, datas));
        return true;
    }

}
