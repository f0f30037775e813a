/*
 * Decodes a command 0024 payload as a protobuf DelUser message and stores its lock id and the
 * parsed message on the base body. A malformed payload is logged as hex and rethrown unchecked.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.control;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

import logging.LogUtil;

// 删除用户
public class YilCmd0024Data extends YilLockBodyData {
    private static final String TAG = YilCmd0024Data.class.getSimpleName();

    public YilCmd0024Data(int cmd, byte[] data) {
        super(cmd, data);
        try {
            // An empty byte array parses without error into a default DelUser, so only malformed
            // bytes reach the catch.
            IotLockKey.DelUser delUser = IotLockKey.DelUser.parseFrom(data);
            setLockBodyId(delUser.getLockId());
            setCmdData(delUser);
        } catch (InvalidProtocolBufferException e) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", new Object[]{"0024", e.getMessage()}));
        }
    }
}
