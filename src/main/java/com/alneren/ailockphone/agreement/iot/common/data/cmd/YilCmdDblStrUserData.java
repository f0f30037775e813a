/*
 * Decodes an IotLockKey.DblStrUserCommand, taking only its lock id for setLockBodyId. Every other
 * field is reached through the message stored by setCmdData, since setUserId is not called here.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd;

import logging.LogUtil;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.util.internal.StringUtil;

/**
 * 双String用户型简易数据指令数据体构建
 */
public class YilCmdDblStrUserData extends YilLockBodyData {

  private static final String TAG = YilCmdDblStrUserData.class.getSimpleName();

  public YilCmdDblStrUserData(int sessionId, byte[] userData) {
    // Stores session id and raw payload first; the decoded fields are then applied through the
    // superclass setters.
    super(sessionId, userData);
    try {
      IotLockKey.DblStrUserCommand dblStrUserCommand = IotLockKey.DblStrUserCommand.parseFrom(userData);
      super.setLockBodyId(dblStrUserCommand.getLockId());
      super.setCmdData(dblStrUserCommand);
    } catch (InvalidProtocolBufferException e) {
      LogUtil.error(TAG, "指令解析异常：" + StringUtil.toHexString(userData));
      throw new RuntimeException(
          String.format("指令[%s]反序列化异常:%s", "双string型用户简易指令", e.getMessage()));
    }
  }
}
