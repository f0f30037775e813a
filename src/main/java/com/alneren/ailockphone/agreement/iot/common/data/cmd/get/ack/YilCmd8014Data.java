/*
 * Decodes the reply to command 0x0014 as an IotLockKey.ReadUserInfoAck and records the lock id,
 * the message and the command result on the YilLockBodyData base. The raw code and bytes go to the
 * superclass first, and the constructor parses them afterwards.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd8014Data extends YilLockBodyData {
    private static final String TAG = YilCmd8014Data.class.getSimpleName();


    public YilCmd8014Data(final int cmdCode, final byte[] data) {
        super(cmdCode, data);
        try {
            IotLockKey.ReadUserInfoAck cmd8014Ack = IotLockKey.ReadUserInfoAck.parseFrom(data);

            this.setLockBodyId(cmd8014Ack.getLockId());
            this.setCmdData(cmd8014Ack);
            // The result is stored as the enum's raw int, which keeps values the enum does not
            // define.
            this.setAckErrCode(cmd8014Ack.getCommandResultValue());
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // Malformed bytes are logged as hex and surface as a RuntimeException naming 8014.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "8014", exception.getMessage()));
        }
    }
}
