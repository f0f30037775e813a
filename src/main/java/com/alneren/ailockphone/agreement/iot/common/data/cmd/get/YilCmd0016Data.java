/*
 * Decodes the body of command 0x0016 into an IotLockKey.ReadUserList message and stores its lock
 * id and the message itself on the YilLockBodyData base. The superclass keeps the raw code and
 * bytes before parsing runs in the constructor.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

/**
 * 读取用户列表
 */
public class YilCmd0016Data extends YilLockBodyData {
    private static final String TAG = YilCmd0016Data.class.getSimpleName();

    public YilCmd0016Data(final int cmdCode, final byte[] data) {
        super(cmdCode, data);
        try {
            // The payload is parsed whole; a lock id missing from it comes back as the protobuf
            // default.
            IotLockKey.ReadUserList cmd0016 = IotLockKey.ReadUserList.parseFrom(data);

            this.setLockBodyId(cmd0016.getLockId());
            this.setCmdData(cmd0016);
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // A parse failure is logged in hex and thrown as a RuntimeException tagged 0016, so
            // callers get no partly filled object.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "0016", exception.getMessage()));
        }
    }
}
