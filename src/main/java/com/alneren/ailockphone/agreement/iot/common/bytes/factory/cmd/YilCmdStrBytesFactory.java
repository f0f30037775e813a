/*
 * Serializes the first string argument into an IotSimple.StrCommand and returns its bytes. Any
 * other arguments are ignored.
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory.cmd;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiBytesFactory;

/**
 * string值型简易指令序列化实体构造工厂
 */
public class YilCmdStrBytesFactory implements MiiBytesFactory<String> {

  /**
   * 起始下标
   */
  private static final int START_POS = 0;

  @Override
  public byte[] toBytes(String... values) {
    MessageLite msg;
    // An empty argument array or a builder failure is rethrown as a RuntimeException whose message
    // carries the original error text.
    try {
      String strVal = values[START_POS];
      msg = IotSimple.StrCommand.newBuilder().setStrVal(strVal).build();
    } catch (Exception e) {
      //此处一般是出bug了！需修复
      throw new RuntimeException(
          String.format("[%s]序列化工厂异常:%s", "string" + "型简易指令", e.getMessage()));
    }
    return msg.toByteArray();
  }
}
