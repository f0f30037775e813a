/*
 * Decodes an IotSimple.StrBoolCommand, sending its string to setLockBodyId and the whole message,
 * including the boolean, to setCmdData.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * String-bool型简易数据指令数据体构建
 */
public class YilCmdStrBoolData extends YilLockBodyData {

  private static final String TAG = YilCmdStrBoolData.class.getSimpleName();

  public YilCmdStrBoolData(int sessionId, byte[] userData) {
    // The superclass takes session id and raw bytes before decoding, so the setters act on an
    // already initialised object.
    super(sessionId, userData);
    try {
      IotSimple.StrBoolCommand strBoolCommandAck = IotSimple.StrBoolCommand.parseFrom(userData);
      super.setLockBodyId(strBoolCommandAck.getStrVal());
      super.setCmdData(strBoolCommandAck);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("指令[%s]反序列化异常:%s", "string-布尔型简易指令", e.getMessage()));
    }
  }
}
