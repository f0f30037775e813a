/*
 * Decodes an IotSimple.StrCommandAck reply, taking its string as the lock body id and storing the
 * message as command data. It also records the reply's ack code as an error code.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * String返回值型简易数据指令数据体构建
 */
public class YilCmdStrAckData extends YilLockBodyData {

  private static final String TAG = YilCmdStrAckData.class.getSimpleName();

  public YilCmdStrAckData(int sessionId, byte[] userData) {
    super(sessionId, userData);
    try {
      IotSimple.StrCommandAck strCommandAck = IotSimple.StrCommandAck.parseFrom(userData);
      super.setLockBodyId(strCommandAck.getStrVal());
      super.setCmdData(strCommandAck);
      // getAckCodeValue is the numeric value of the ack code field, so values not known to the
      // enum are still passed through.
      super.setAckErrCode(strCommandAck.getAckCodeValue());
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("[%s]反序列化异常:%s", "string返回型简易指令", e.getMessage()));
    }
  }
}
