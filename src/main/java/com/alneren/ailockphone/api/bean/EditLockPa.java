package com.alneren.ailockphone.api.bean;

/**
 * Function: 编辑锁的请求参数
 */
public class EditLockPa {


  /**
   * 锁硬件id
   */

  public String lockBodyId;
  /**
   * 锁别名
   */

  public String lockName;

  /**
   * 地址信息
   */

  public String addressInfo;

}
