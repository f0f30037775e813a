package com.alneren.ailockphone.agreement.iot.common.bytes.factory;

/**
 * 仅依赖协议实体的字节序列构建工厂。<br/>
 * <b>注：</b>为保证构建的灵活性，此构建工厂只能用于单个变量的构建，若需构建多个变量的字节序列，
 * 请使用{@link MiiBytesCombinedFactory}构建或自行拼装
 */
public interface MiiEntityBytesFactory<T> {

  /**
   * 通过传入值构建字节序列
   *
   * @param value 传入值
   * @return 构建的字节序列
   */
  byte[] toBytes(T value);
}
