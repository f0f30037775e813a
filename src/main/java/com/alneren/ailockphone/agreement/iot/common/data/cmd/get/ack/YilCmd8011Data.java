/*
 * Decodes the reply to command 0x0011 into a LockProtos.QueryStatusAck and stores its lock id, the
 * parsed message and its result code on the YilLockBodyData base. The superclass gets the raw code
 * and bytes first, and parsing then happens inside the constructor.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack;

import logging.LogUtil;

import com.velralio.iot.common.protocol.LockProtos;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilLockBodyData;

import io.netty.util.internal.StringUtil;

public class YilCmd8011Data extends YilLockBodyData {
    private static final String TAG = YilCmd8011Data.class.getSimpleName();


    public YilCmd8011Data(final int cmdCode, final byte[] data) {
        super(cmdCode, data);
        try {
            LockProtos.QueryStatusAck cmd8011Ack = LockProtos.QueryStatusAck.parseFrom(data);

            this.setLockBodyId(cmd8011Ack.getLockId());
            this.setCmdData(cmd8011Ack);
            // getCommandResultValue returns the raw enum number, so result codes unknown to this
            // message build still reach the ack error code.
            this.setAckErrCode(cmd8011Ack.getCommandResultValue());
        } catch (InvalidProtocolBufferException exception) {
            LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(data));
            // Any parse failure is logged as hex and rethrown unchecked with the tag 8011.
            throw new RuntimeException(String.format("指令[%s]反序列化异常:%s", "8011", exception.getMessage()));
        }
    }
}
