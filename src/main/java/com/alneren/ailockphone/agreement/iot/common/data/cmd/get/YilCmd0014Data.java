/*
 * Decodes a command 0014 payload as a protobuf ReadUserInfo message and stores its lock id and the
 * message on the base body. Parse failures are logged as hex and rethrown unchecked.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

import logging.LogUtil;

// 读取用户信息

public class YilCmd0014Data extends YilLockBodyData {
    private static final String TAG = YilCmd0014Data.class.getSimpleName();

    public YilCmd0014Data(int cmd, byte[] data) {
        super(cmd, data);
        try {
            IotLockKey.ReadUserInfo userInfo = IotLockKey.ReadUserInfo.parseFrom(data);
            // If the payload omits the lock id field, the protobuf getter returns the field's
            // default instead of failing.
            setLockBodyId(userInfo.getLockId());
            setCmdData(userInfo);
        } catch (InvalidProtocolBufferException e) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // The checked parse exception becomes a RuntimeException, so callers need no try
            // block.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", new Object[]{"0014", e.getMessage()}));
        }
    }
}
