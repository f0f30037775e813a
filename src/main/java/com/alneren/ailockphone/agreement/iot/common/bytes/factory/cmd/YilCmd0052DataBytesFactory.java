/*
 * Serializes a CheckSysVersion entity into IotOta.CheckSysVersion message bytes, copying its lock
 * body id, version code, platform and org code.
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory.cmd;

import com.velralio.iot.common.protocol.IotOta;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiEntityBytesFactory;
import com.alneren.ailockphone.agreement.iot.common.entity.CheckSysVersion;

/**
 * 版本检测序列化实体构造工厂
 */
public class YilCmd0052DataBytesFactory implements MiiEntityBytesFactory<CheckSysVersion> {

  @Override
  public byte[] toBytes(CheckSysVersion value) {
    MessageLite msg;
    // Any failure while building, such as a builder rejecting a value, is rethrown as an unchecked
    // exception tagged with command 0052 and the original error text.
    try {
      msg = IotOta.CheckSysVersion.newBuilder()
          .setLockId(value.getLockBodyId())
          .setVersionCode(value.getVersionCode())
          .setPlatform(value.getPlatform())
          .setOrgCode(value.getOrgCode())
          .build();
    } catch (Exception e) {
      //此处一般是出bug了！需修复
      throw new RuntimeException(String.format("指令[%s]序列化工厂异常:%s", "0052", e.getMessage()));
    }
    return msg.toByteArray();
  }
}
