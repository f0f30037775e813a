/*
 * Holds the request fields for adding a lock user's key: lock id, user type and sequence, unlock
 * type and key name.
 */
package com.alneren.ailockphone.api.bean;

public class AddLockUserPa {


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

  public String keyName;

}
