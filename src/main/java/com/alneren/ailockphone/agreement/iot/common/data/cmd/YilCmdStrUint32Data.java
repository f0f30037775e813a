/*
 * Decodes an IotSimple.StrUint32Command, sending its string to setLockBodyId and the whole
 * message, including the uint32 value, to setCmdData.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * String-uint32型简易数据指令数据体构建
 */
public class YilCmdStrUint32Data extends YilLockBodyData {

  private static final String TAG = YilCmdStrUint32Data.class.getSimpleName();

  public YilCmdStrUint32Data(int sessionId, byte[] userData) {
    // Session id and raw bytes are handed to the superclass before decoding, so they are held even
    // when parsing fails.
    super(sessionId, userData);
    try {
      IotSimple.StrUint32Command strUint32CommandAck = IotSimple.StrUint32Command.parseFrom(userData);
      super.setLockBodyId(strUint32CommandAck.getStrVal());
      super.setCmdData(strUint32CommandAck);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("[%s]反序列化异常:%s", "string-uint32型简易指令", e.getMessage()));
    }
  }
}
