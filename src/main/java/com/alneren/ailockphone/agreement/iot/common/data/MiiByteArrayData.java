/*
 * Minimal MiiData that stores a session id and a byte payload and returns that payload unchanged.
 */
package com.alneren.ailockphone.agreement.iot.common.data;

/**
 * 字节数组类型的用户自定义数据（此部分数据片段需由注册的工厂进行构造）
 */
public class MiiByteArrayData implements MiiData {

  /**
   * 用于标识每一次会话。<br/>
   * <b>注：</b>处于同一次会话上下文的数据，必须保持同一个会话ID。结束本次会话后，方可开启新的会话上下文
   */
  protected int sessionId;
  /**
   * 自定义数据部分
   */
  protected byte[] userData;

  public MiiByteArrayData(int sessionId, byte[] userData) {
    this.sessionId = sessionId;
    this.userData = userData;
  }

  /**
   * Throws NullPointerException if the instance was constructed with a null payload.
   */
  public int length() {
    return userData.length;
  }

  @Override
  public int sessionId() {
    return sessionId;
  }

  @Override
  public byte[] toBytes() {
    return userData;
  }
}
