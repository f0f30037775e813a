package com.alneren.ailockphone.api.bean;

/**
 * Function: 获取锁开锁记录的请求参数
 */
public class GetLockRecordPa {


  /**
   * 第几页
   */

  public int pageNo;
  /**
   * 每页记录数
   */

  public int pageSize;
  /**
   * 锁硬件id
   */

  public String lockBodyId;

}
