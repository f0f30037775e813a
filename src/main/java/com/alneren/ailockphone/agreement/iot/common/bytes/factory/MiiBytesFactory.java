package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

/**
 * Implementations turn a varargs list of values into one byte sequence.
 */
public interface MiiBytesFactory<E> {

  /**
   * 通过传入的数据，构造字节数组序列
   *
   * @param values 传入的数据
   * @return 构造出的字节数组序列
   */
  byte[] toBytes(E... values);
}
