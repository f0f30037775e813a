package com.alneren.ailockphone.api.bean;

/**
 * Function: 请求锁授权用户列表的Bean
 */
public class GetLockShareUserListPa {


  /**
   * 第几页
   */

  public int pageNo;
  /**
   * 锁硬件id
   */

  public String lockBodyId;
  /**
   * 每页记录数
   */
  public int pageSize;

}
