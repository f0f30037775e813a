/*
 * Decodes the 0x8023 acknowledgement to a user enrollment: the bytes are parsed as a protobuf
 * EnrollUserAck. Its lock id goes to lockBodyId, the message to cmdData, and its command result to
 * ackErrCode.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.control.ack;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd8023Data extends YilLockBodyData {
    private static final String TAG = YilCmd8023Data.class.getSimpleName();

    public YilCmd8023Data(int sessionId, byte[] data) {
        super(sessionId, data);

        try {
            IotLockKey.EnrollUserAck lockKeyBody = IotLockKey.EnrollUserAck.parseFrom(data);

            setLockBodyId(lockKeyBody.getLockId());
            setCmdData(lockKeyBody);
            // Stores the numeric value of the result enum, boxed to Integer, so callers can
            // compare codes without depending on the protobuf enum type.
            setAckErrCode(lockKeyBody.getCommandResultValue());
        } catch (InvalidProtocolBufferException e) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "8023", e.getMessage()));
        }
    }
}
