/*
 * Decodes a 0x37 lock status upload: the constructor parses the bytes as a protobuf
 * Lock_UploadLockStatus, copies its lock id into lockBodyId and keeps the whole message as
 * cmdData.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.lock;

import logging.LogUtil;

import com.velralio.iot.common.protocol.LockProtos;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd0037Data extends YilLockBodyData {
    private static final String TAG = YilCmd0037Data.class.getSimpleName();

    public YilCmd0037Data(int sessionId, byte[] data) {
        super(sessionId, data);

        try {
            LockProtos.Lock_UploadLockStatus status = LockProtos.Lock_UploadLockStatus.parseFrom(data);

            setLockBodyId(status.getLockId());
            setCmdData(status);
        } catch (InvalidProtocolBufferException e) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "0037", e.getMessage()));
        }
    }
}
