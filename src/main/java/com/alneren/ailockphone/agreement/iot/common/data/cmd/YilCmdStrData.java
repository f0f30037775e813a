/*
 * Decodes an IotSimple.StrCommand, sending its string to setLockBodyId and the message to
 * setCmdData.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * String值型简易数据指令数据体构建
 */
public class YilCmdStrData extends YilLockBodyData {

  private static final String TAG = YilCmdStrData.class.getSimpleName();

  public YilCmdStrData(int sessionId, byte[] userData) {
    super(sessionId, userData);
    try {
      IotSimple.StrCommand strCommand = IotSimple.StrCommand.parseFrom(userData);
      super.setLockBodyId(strCommand.getStrVal());
      super.setCmdData(strCommand);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG,"string型简易指令解析异常："+ StringUtil.toHexString(userData));
    }
  }
}
