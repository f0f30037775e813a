/*
 * Holds the shared, stateless factories that subclasses pass to their send helpers. Bytes
 * factories turn command payload strings into bytes, and each MiiOutMessageFactory wraps one bytes
 * factory to build the full outgoing message. All are static finals, so one instance of each
 * serves every sender.
 */
package com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.impl;

import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiEntityBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.cmd.YilCmd0052DataBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.cmd.YilCmdDblStrBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.cmd.YilCmdStrBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.entity.CheckSysVersion;
import com.alneren.ailockphone.agreement.iot.common.message.factory.MiiMessageFactory;
import com.alneren.ailockphone.agreement.iot.common.message.factory.MiiOutMessageFactory;
import com.alneren.ailockphone.agreement.iot.nettyClient.client.message.sender.ClientMessageSender;

import app.util.HexUtils;

/**
 * cmd 客户端 消息消息发送器实现
 */
public abstract class ClientMessageSenderImpl implements ClientMessageSender {

    /******** 以下是 Bytes工厂 ********/

    protected static final MiiBytesFactory<String> YilCmdStrBytes = new YilCmdStrBytesFactory();
    /**
     * Backs SINGLE_CMD_DBL_STR, for commands whose payload is two strings.
     */
    protected static final MiiBytesFactory<String> YilCmdDblStrBytes = new YilCmdDblStrBytesFactory();

    /******** 以下是 客户端消息发送器 ********/
    protected static final MiiMessageFactory<String> SINGLE_CMD_STR = new MiiOutMessageFactory<>(YilCmdStrBytes);
    /**
     * Used by cmd000A and cmd0034 in MiiClientMessageSender; cmd0038 uses SINGLE_CMD_STR instead.
     */
    protected static final MiiMessageFactory<String> SINGLE_CMD_DBL_STR = new MiiOutMessageFactory<>(YilCmdDblStrBytes);

    /**
     * Entity bytes factory for a CheckSysVersion payload, kept apart from the string-based
     * factories.
     */
    protected static final MiiEntityBytesFactory<CheckSysVersion> YilCmd0052 = new YilCmd0052DataBytesFactory();

    /**
     * Message factory whose inline bytes factory hands the first payload string to
     * HexUtils.hexToBytes.
     */
    protected static final MiiMessageFactory<String> SINGLE_HEX_TO_BYTES = new MiiOutMessageFactory<>(new MiiBytesFactory<String>() {
        @Override
        public byte[] toBytes(String... datas) {
            // Only datas[0] is read, so extra strings are ignored and a call with no strings
            // throws ArrayIndexOutOfBoundsException.
            return HexUtils.hexToBytes(datas[0]);
        }
    });

}
