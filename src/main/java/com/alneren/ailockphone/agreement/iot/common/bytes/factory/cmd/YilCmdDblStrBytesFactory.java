/*
 * Serializes the first two string arguments into an IotSimple.DoubleStrCommand as strVal1 and
 * strVal2 and returns its bytes.
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory.cmd;

import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiBytesFactory;

/**
 * 双String值型简易指令序列化实体构造工厂
 */
public class YilCmdDblStrBytesFactory implements MiiBytesFactory<String> {

  /**
   * 起始下标
   */
  private static final int START_POS = 0;
  /**
   * 结束下标
   */
  private static final int End_POS = 1;

  @Override
  public byte[] toBytes(String... values) {
    MessageLite msg;
    // Passing fewer than two arguments causes an index error inside the try, so it surfaces as a
    // RuntimeException naming the string-string command. Arguments after the second are ignored.
    try {
      String strVal1 = values[START_POS];
      String strVal2 = values[End_POS];
      msg = IotSimple.DoubleStrCommand.newBuilder().setStrVal1(strVal1).setStrVal2(strVal2)
          .build();
    } catch (Exception e) {
      //此处一般是出bug了！需修复
      throw new RuntimeException(
          String.format("[%s]序列化工厂异常:%s", "string" + "-" + "string型简易指令", e.getMessage()));
    }
    return msg.toByteArray();
  }
}
