/*
 * Decodes the body of command 0x0015 as an IotLockKey.ReadRecord protobuf message and keeps the
 * lock id and the parsed message on the YilLockBodyData base. The superclass first receives the
 * raw code and bytes, and the constructor then parses them.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd0015Data extends YilLockBodyData {
    private static final String TAG = YilCmd0015Data.class.getSimpleName();

    public YilCmd0015Data(final int cmdCode, final byte[] data) {
        super(cmdCode, data);
        try {
            // The whole payload must be one ReadRecord message; nothing is stripped before
            // parsing.
            IotLockKey.ReadRecord cmd0015 = IotLockKey.ReadRecord.parseFrom(data);

            this.setLockBodyId(cmd0015.getLockId());
            this.setCmdData(cmd0015);
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // Bad bytes are logged in hex and rethrown unchecked, so no instance is ever returned
            // for them.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "0015", exception.getMessage()));
        }
    }
}
