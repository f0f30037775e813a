/*
 * Decodes an IotSimple.DoubleStrCommand payload, using its first string as the lock body id and
 * its second as the user id, and keeps the message as the command data.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * 双String值型简易数据指令数据体构建
 */
public class YilCmdDblStrData extends YilLockBodyData {

  private static final String TAG
      = YilCmdDblStrData.class.getSimpleName();

  public YilCmdDblStrData(int sessionId, byte[] userData) {
    // Must run before the parse so that session id and raw bytes are already held when the setters
    // are called.
    super(sessionId, userData);
    try {
      IotSimple.DoubleStrCommand doubleStrCommand = IotSimple.DoubleStrCommand.parseFrom(userData);
      super.setLockBodyId(doubleStrCommand.getStrVal1());
      super.setUserId(doubleStrCommand.getStrVal2());
      super.setCmdData(doubleStrCommand);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("[%s]反序列化异常:%s", "string-string型简易指令", e.getMessage()));
    }
  }
}
