/*
 * Holds the request fields for deleting a lock user's key; keyName starts as an empty string, not
 * null.
 */
package com.alneren.ailockphone.api.bean;

public class DelLockUserKeyPa {


  /**
   * id
   */

  public Long id;
  /**
   * 锁硬件id
   */

  public String lockBodyId;
  /**
   * 用户类型
   */

  public int lockUserType;
  /**
   * 锁用户序号
   */

  public int lockUserSequen;
  /**
   * 解锁方式
   */

  public int unlockType;
  /**
   * 钥匙名字
   */

  public String keyName = "";


}
