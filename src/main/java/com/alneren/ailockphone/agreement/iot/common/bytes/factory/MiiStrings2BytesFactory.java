/*
 * Converts only the first string argument from hex text to bytes through HexUtils and ignores any
 * further arguments.
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

import app.util.HexUtils;

/**
 * strings到字节序列的构建工厂
 */
public class MiiStrings2BytesFactory implements MiiBytesFactory<String> {

  /**
   * 起始下标
   */
  private static final int START_POS = 0;

  @Override
  public byte[] toBytes(String... strings) {
    return HexUtils.hexToBytes(strings[START_POS]);
  }
}
