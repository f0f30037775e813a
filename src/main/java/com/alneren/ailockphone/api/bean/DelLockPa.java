package com.alneren.ailockphone.api.bean;

/**
 * Function: 删除锁的请求参数
 */
public class DelLockPa {


  /**
   * 锁硬件id
   */

  public String lockBodyId;

}
