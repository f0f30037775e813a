/*
 * Fixes the integer factory at five one-byte values, giving a five-byte array whose missing slots
 * are zero, read from startPos (default 0).
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

/**
 * Slot数到字节序列的构建工厂
 */
public class MiiSlotBytesFactory extends MiiInteger2BytesFactory<Integer> {

  private static final int INTEGER_COUNT = 5;
  private static final int INTEGER_BYTES = 1;

  public MiiSlotBytesFactory() {
    this(0);
  }

  public MiiSlotBytesFactory(int startPos) {
    super(INTEGER_BYTES, INTEGER_COUNT, startPos);
  }
}
