/*
 * Decodes an IotSimple.StrUint32CommandAck reply. Its string goes to setLockBodyId, the message to
 * setCmdData, and the numeric ack code to setAckErrCode.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * String-uint32返回值型简易数据指令数据体构建
 */
public class YilCmdStrUint32AckData extends YilLockBodyData {

  public YilCmdStrUint32AckData(int sessionId, byte[] userData) {
    super(sessionId, userData);
    try {
      IotSimple.StrUint32CommandAck commandAck = IotSimple.StrUint32CommandAck.parseFrom(userData);
      super.setLockBodyId(commandAck.getStrVal());
      super.setCmdData(commandAck);
      super.setAckErrCode(commandAck.getAckCodeValue());
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error("RoundedDrawable",
          "string-uint32返回型简易指令解析异常：" + StringUtil.toHexString(userData));
    }
  }
}
