/*
 * Parses raw command 0021 bytes as a protobuf SetUserTimLmt message, then records its lock id and
 * the parsed message on the inherited body data.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.set;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

/**
 * <p><b>Model</b>Info: 设置用户时间权限</p>
 */
public class YilCmd0021Data extends YilLockBodyData {

    private static final String TAG = YilCmd0021Data.class.getSimpleName();
    public YilCmd0021Data(int cmdId, byte[] originData) {
        super(cmdId, originData);

        IotLockKey.SetUserTimLmt set0021;

        try {
            set0021 = IotLockKey.SetUserTimLmt.parseFrom(originData);
            this.setLockBodyId(set0021.getLockId());
            this.setCmdData(set0021);
        } catch (InvalidProtocolBufferException e) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(originData));
            // After logging the payload as hex, the checked parse error is rethrown unchecked, so
            // a malformed payload fails construction instead of leaving lock id and command data
            // unset.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "0021", e.getMessage()));
        }

    }
}
