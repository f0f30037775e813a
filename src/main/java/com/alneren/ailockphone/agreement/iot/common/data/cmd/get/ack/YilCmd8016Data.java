/*
 * Decodes the reply to command 0x0016 as an IotLockKey.ReadUserListAck and keeps the lock id, the
 * parsed message and the command result on the YilLockBodyData base. The raw code and bytes reach
 * the superclass first, and the message is then parsed in the constructor.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

/**
 * 读取用户列表应答
 */
public class YilCmd8016Data extends YilLockBodyData {
    private static final String TAG = YilCmd8016Data.class.getSimpleName();

    public YilCmd8016Data(final int cmdCode, final byte[] data) {
        super(cmdCode, data);
        try {
            IotLockKey.ReadUserListAck cmd8016Ack = IotLockKey.ReadUserListAck.parseFrom(data);

            this.setLockBodyId(cmd8016Ack.getLockId());
            this.setCmdData(cmd8016Ack);
            // The result enum's raw int is stored, so result values unknown to this message build
            // are still recorded.
            this.setAckErrCode(cmd8016Ack.getCommandResultValue());
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // Undecodable bytes are logged in hex and rethrown unchecked with the tag 8016.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "8016", exception.getMessage()));
        }
    }
}
