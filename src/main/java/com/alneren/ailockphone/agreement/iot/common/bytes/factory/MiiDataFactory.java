package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

import com.alneren.ailockphone.agreement.iot.common.data.MiiData;

/**
 * 通过指定参数构造一条数据体
 */
public interface MiiDataFactory {

  /**
   * 通过参数构造数据体
   *
   * @param cmdType   指令类型
   * @param sessionId 会话Id
   * @param bytes     传入字节序列
   * @return 构造的数据体
   */
  MiiData buildData(int cmdType, int sessionId, byte[] bytes);
}
