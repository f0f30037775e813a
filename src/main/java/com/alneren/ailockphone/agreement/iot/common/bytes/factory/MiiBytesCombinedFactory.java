/*
 * Concatenates the byte output of several child factories into one array, in the order they were
 * given to the constructor.
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

import com.alneren.ailockphone.agreement.iot.common.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 组合构建子工厂，将子工厂按传入顺序构造字节序列，而后组合返回
 */
public class MiiBytesCombinedFactory<E> implements MiiBytesFactory<E> {

  private final MiiBytesFactory<E>[] factoryS;

  @SafeVarargs
  public MiiBytesCombinedFactory(MiiBytesFactory<E>... factoryS) {
    this.factoryS = factoryS;
  }

  @Override
  public byte[] toBytes(E... values) {
    List<Byte> byteList = new ArrayList<>();
    // Every child receives the same full values array, so a child that needs only part of it must
    // pick its slice itself, as MiiInteger2BytesFactory does with startPos. An empty factory list
    // yields an empty array.
    for (MiiBytesFactory<E> factory : factoryS) {
      byteList.addAll(Arrays.asList(ArrayUtils.toObject(factory.toBytes(values))));
    }
    return ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));
  }
}
