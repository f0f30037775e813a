package com.alneren.ailockphone.agreement.iot.common.data.cmd;

/**
 * 锁主体一般指令实体及回应实体都必须具备的属性
 */
public interface YilLockBody {

  /**
   * 锁主体Id<br/>
   * <b>注：</b>锁主体Id是唯一标识一把锁硬件的唯一标识码
   *
   * @return 返回锁主体Id
   */
  String lockBodyId();

  /**
   * 用户Id
   */
  String userId();

  /**
   * 此部分数据的扩展数据实体<br/>
   * <b>注：</b>仅在此接口作为{@link com.alneren.ailockphone.agreement.iot.common.data.MiiData}之实现时有效
   *
   * @return 协议指令数据实体
   */
  Object cmdData();

  /**
   * 用于有应答类型的指令，锁解析完成，做出的回应结果
   *
   * @return 返回回应结果，若为无回应类型指令，注意应该给默认值
   */
  Integer ackErrCode();
}
