/*
 * Decodes a 0x23 user enrollment command: the bytes are parsed as a protobuf EnrollUser, whose
 * lock id becomes lockBodyId and whose full message becomes cmdData, while ackErrCode stays null.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.control;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd0023Data extends YilLockBodyData {
    private static final String TAG = YilCmd0023Data.class.getSimpleName();

    public YilCmd0023Data(int sessionId, byte[] data) {
        super(sessionId, data);

        try {
            IotLockKey.EnrollUser lockKeyBody = IotLockKey.EnrollUser.parseFrom(data);

            setLockBodyId(lockKeyBody.getLockId());
            setCmdData(lockKeyBody);
        } catch (InvalidProtocolBufferException e) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "0023", e.getMessage()));
        }
    }
}
