/*
 * Parses a received payload as an IotSimple.DoubleStrBoolCommand and passes strVal1 to
 * setLockBodyId, strVal2 to setUserId and the whole message to setCmdData.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * 双String-bool型简易数据指令数据体构建
 */
public class YilCmdDblStrBoolData extends YilLockBodyData {

  private static final String TAG = YilCmdDblStrBoolData.class.getSimpleName();

  public YilCmdDblStrBoolData(int sessionId, byte[] userData) {
    // The superclass gets the raw bytes before parsing, so the session id and payload are stored
    // first and the parsed fields are layered on top.
    super(sessionId, userData);
    try {
      IotSimple.DoubleStrBoolCommand strBoolCommandAck = IotSimple.DoubleStrBoolCommand.parseFrom(userData);
      super.setLockBodyId(strBoolCommandAck.getStrVal1());
      super.setUserId(strBoolCommandAck.getStrVal2());
      super.setCmdData(strBoolCommandAck);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("[%s]反序列化异常:%s", "双string-布尔型简易指令", e.getMessage()));
    }
  }
}
