package com.alneren.ailockphone.agreement.iot.common.data;

/**
 * 每一条指令被解析出来之后的数据部分（此部分数据片段需由注册的工厂进行构造）
 */
public interface MiiData {

  /**
   * 获取本次会话Id。<br/>
   * <b>注：</b>处于同一次会话上下文的数据，必须保持同一个会话ID。
   * 结束本次会话后，方可开启新的会话上下文
   *
   * @return 返回会话ID
   */
  int sessionId();

  /**
   * 对封装到报文中的数据转换为字节数组
   *
   * @return 返回处理后的字节数组
   */
  byte[] toBytes();
}
