package com.alneren.ailockphone.api.bean;

/**
 * Function: 获取锁列表的请求参数
 */
public class GetLockListPa {


  /**
   * 第几页
   */

  public int pageNo;
  /**
   * 每页记录数
   */

  public int pageSize;

}
