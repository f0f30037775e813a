/*
 * Decodes the reply to command 0x0015 into an IotLockKey.ReadRecordAck and saves its lock id, the
 * message and the result code on the YilLockBodyData base. The superclass receives the raw code
 * and bytes before the constructor parses the message.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd8015Data extends YilLockBodyData {
    private static final String TAG = YilCmd8015Data.class.getSimpleName();

    public YilCmd8015Data(final int cmdCode, final byte[] data) {
        super(cmdCode, data);
        try {
            IotLockKey.ReadRecordAck cmd8015Ack = IotLockKey.ReadRecordAck.parseFrom(data);

            this.setLockBodyId(cmd8015Ack.getLockId());
            this.setCmdData(cmd8015Ack);
            // The raw number of the result enum is kept, so an unlisted result code is passed on
            // rather than lost.
            this.setAckErrCode(cmd8015Ack.getCommandResultValue());
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // On a parse error the bytes are logged as hex and an unchecked exception tagged 8015
            // is thrown.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "8015", exception.getMessage()));
        }
    }
}
