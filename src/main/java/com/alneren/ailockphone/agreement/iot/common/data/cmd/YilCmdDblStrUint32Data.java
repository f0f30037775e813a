/*
 * Decodes an IotSimple.DoubleStrUint32Command payload, routing strVal1 to setLockBodyId and
 * strVal2 to setUserId. The full message, including its numeric field, stays reachable through
 * setCmdData.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * 双String-Uint32型简易数据指令数据体构建
 */
public class YilCmdDblStrUint32Data extends YilLockBodyData {

  private static final String TAG
      = YilCmdDblStrUint32Data.class.getSimpleName();

  public YilCmdDblStrUint32Data(int sessionId, byte[] userData) {
    // Hands session id and raw bytes to the superclass before any decoding, because the parsed
    // values are stored through that superclass's setters.
    super(sessionId, userData);
    try {
      IotSimple.DoubleStrUint32Command strUint32CommandAck
          = IotSimple.DoubleStrUint32Command.parseFrom(userData);
      super.setLockBodyId(strUint32CommandAck.getStrVal1());
      super.setUserId(strUint32CommandAck.getStrVal2());
      super.setCmdData(strUint32CommandAck);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("[%s]反序列化异常:%s", "双string-uint32型简易指令", e.getMessage()));
    }
  }
}
