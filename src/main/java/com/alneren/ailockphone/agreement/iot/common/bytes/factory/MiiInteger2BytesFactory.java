/*
 * Packs numbers into a fixed-length byte array of byteSize times count bytes. Starting at
 * startPos, each value fills byteSize bytes, low byte first, and the slots left over when there
 * are too few inputs are zero.
 */
package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

/**
 * Integer序列到字节序列的构建工厂
 */
public class MiiInteger2BytesFactory<E extends Number> implements MiiBytesFactory<E> {

  private final int byteSize;
  private final int total;
  private final int startPos;

  /**
   * @param byteSize 一个Integer转成多少个byte（不包括符号，即最高有效位也算一位）
   * @param count    传入数量
   * @param startPos 起始索引数值
   */
  public MiiInteger2BytesFactory(int byteSize, int count, int startPos) {
    this.byteSize = byteSize;
    this.startPos = startPos;
    this.total = byteSize * count;
  }

  @Override
  public byte[] toBytes(E... numbers) {
    byte[] rBytes = new byte[total];
    int length = numbers.length;
    int pos = 0;
    int v = startPos;
    // The loop stops at total, so values beyond count are ignored, and bits above byteSize bytes
    // are dropped. Example: byteSize 2, count 2, startPos 0 and input 0x1234 give 34 12 00 00.
    while (pos < total) {
      if (v < length) {
        long iV = numbers[v].longValue();
        int tBs = 0;
        while (tBs < byteSize) {
          rBytes[pos] = (byte) (iV & 0xFF);
          iV >>>= 8;
          pos++;
          tBs++;
        }
        v++;
      } else {
        rBytes[pos] = 0;
        pos++;
      }
    }
    return rBytes;
  }
}
